package n.game;

import javax.microedition.lcdui.Font;

import n.display.TextPainter;

/**
 * The font the game writes with.
 */
public final class Fonts {
	/**
	 * One small plain system font is shared; all measuring and drawing use it.
	 */
	public static final TextPainter font = new TextPainter(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
}

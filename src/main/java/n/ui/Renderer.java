package n.ui;

import javax.microedition.lcdui.Image;

import n.game.Assets;
import n.game.Fonts;
import n.graphics.Painter;

/**
 * Draws a control's background icon and its texts.
 */
public final class Renderer {
	/**
	 * This is null when button.png is missing, since that is what Assets.image returns.
	 */
	public Image icon = Assets.image("button.png");

	public final void draw(Painter canvas, String text, int x, int y, int align, byte font) {
		Fonts.font.drawText(canvas, text, x, y, align);
	}
}

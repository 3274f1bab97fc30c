package game.ui;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font with its colour; align 0 is left, 1 right, 2 centred on x.
 */
public final class GameFont {
	public static final GameFont titleFont = new GameFont(Font.STYLE_BOLD, 0xFFF4D6);
	public static final GameFont normalFont = new GameFont(Font.STYLE_PLAIN, 0xFFFFFF);
	public static final GameFont digitFont = new GameFont(Font.STYLE_BOLD, 0xFFFF00);
	private final Font font;
	private final int color;

	private GameFont(int style, int color) {
		// Every font is the small system face; only style and colour differ.
		this.font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
		this.color = color;
	}

	public final void drawText(GameGraphics g, String text, int x, int y, int align) {
		// Font and colour are set on each call because the Graphics is shared by all drawing.
		g.graphics.setFont(font);
		g.setColor(color);
		// y is the top of the text; any align other than 1 or 2 draws from the left.
		g.graphics.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
	}

	public final int measureText(String text) {
		return font.stringWidth(text);
	}
}

package n.ui;

import n.game.Sprite;
import n.graphics.Painter;

/**
 * A control on the canvas: its text, size, font, sprite, and the renderer that draws it.
 */
public abstract class Widget {
	public String text;
	public byte step, font;
	public short width, height;
	public Sprite sprite;
	public Renderer renderer = new Renderer();

	public final Sprite getSprite() {
		return sprite;
	}

	/** Writes the text. */
	public void draw(Painter canvas, int x, int y, int z) {
		renderer.draw(canvas, text, x, y, 0, font);
	}

	/** Draws what the control shows inside its frame. */
	public final void drawFrame(Painter canvas, int x, int y) {
		draw(canvas, x, y);
	}

	public abstract void draw(Painter canvas, int x, int y);
}

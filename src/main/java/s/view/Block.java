package s.view;

import s.gfx.GraphicsWrapper;
import s.graphics.ImageHolder;

/**
 * A part of a chunk drawn at its place: a box, a framed image, or a line of text.
 */
public final class Block {
	public int x, y, width, height, color;
	public int dirty;
	public String text = "";

	public final void write(GraphicsWrapper target) {
		write(target, x, y);
	}

	/**
	 * Draws the box at the given place, not at the block's own x and y.
	 */
	public final void write(GraphicsWrapper target, int x, int y) {
		target.setColor(color);
		target.fillRect(x, y, width, height);
	}

	public final void append(GraphicsWrapper target, int x, int y) {
		s.ui.Font.current.drawString(target, text, x, y, 0);
	}

	public final void append(GraphicsWrapper target, int x, int y, int width, int height, int color) {
		target.setColor(color);
		target.fillRect(x, y, width, height);
	}

	public final void write(GraphicsWrapper target, ImageHolder image, int x, int y, int anchor, int a, int b) {
		if (image != null) {
			// Always drawn with anchor 17 (top, horizontally centred), whatever anchor is passed.
			target.drawImage(image, x, y, 17);
		}
	}

	public final void write(GraphicsWrapper target, int x, int y, int width, int height, byte kind, int c) {
		target.setColor(0xFFFFFF);
		target.drawRect(x, y, width, height);
	}

	public final void finish(GraphicsWrapper target, int x, int y, boolean right) {
		// Right-aligned when right is set, left-aligned otherwise.
		s.ui.Font.current.drawString(target, text, x, y, right ? 1 : 0);
	}
}

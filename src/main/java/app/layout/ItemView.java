package app.layout;

import app.ui.GameGraphics;
import app.ui.Labels;

/**
 * A view over a grid at (mX, mY): its text, or a scroll mark when it has none.
 */
public final class ItemView {
	public int mX, mY;
	public String text;

	public ItemView(String text) {
		this.text = text;
	}

	public final void render(GameGraphics g) {
		render(g, mX, mY);
	}

	public final void render(GameGraphics g, int x, int y) {
		// With no text a 3 by 10 bar is drawn instead, which is how the scroll bar view is built.
		if (text != null) {
			Labels.small.invoke(g, text, x, y, 1);
		} else {
			g.setColor(0xC8A060);
			g.fillRect(x, y, 3, 10);
		}
	}
}

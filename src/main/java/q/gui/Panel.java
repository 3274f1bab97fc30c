package q.gui;

import q.graphics.ClippedGraphics;
import q.load.Screen;

/**
 * A framed panel of the game canvas: every frame it takes input, updates and refreshes; an overlay
 * panel is painted, refreshed and given input with it.
 */
public abstract class Panel extends Screen {
	public int x, y, width, height;
	public int itemHeight;
	public Panel overlay;

	/**
	 * The step argument is not kept.
	 */
	public Panel(byte step) {
	}

	public abstract void paint(ClippedGraphics g);

	public abstract void handleInput();

	/** Called with the id of a pressed button. */
	public abstract void onAction(int id, int value);

	public void refresh() {
	}

	public void update() {
	}

	public final void handleCommonInput() {
		// Only the overlay's input is handled here; the panel's own goes through handleInput.
		if (overlay != null) {
			overlay.handleInput();
		}
	}

	public final void drawFrame(ClippedGraphics g, int x, int y, int w, int h, int style) {
		g.setColor(style == 0 ? 0x102030 : 0x203040);
		g.fillRect(x, y, w, h);
		g.setColor(0xC0A060);
		// w - 1 and h - 1 keep the border inside w by h, since drawRect covers one pixel more each
		// way.
		g.drawRect(x, y, w - 1, h - 1);
	}

	public final void renderPreview(ClippedGraphics target) {
		paint(target);
	}

	public final void advance() {
		// Input comes first, so update and refresh see this frame's keys.
		handleInput();
		update();
		refresh();
	}
}

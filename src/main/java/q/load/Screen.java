package q.load;

import q.graphics.ClippedGraphics;

/**
 * A screen of the game canvas: each frame the canvas runs writeLoadResult, then advance, and
 * paints it with renderPreview.
 */
public abstract class Screen {
	/**
	 * Called after writeLoadResult and advance each frame, so it paints that frame's state.
	 */
	public abstract void renderPreview(ClippedGraphics target);

	/** The screen's own work of a frame. */
	public void writeLoadResult() {
	}

	/** The step every screen takes at the end of a frame. */
	public void advance() {
	}
}

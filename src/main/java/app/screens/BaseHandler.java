package app.screens;

/**
 * A screen part under the pointer: the row hovered, and the child it refreshes; a press on it
 * selects the focused handler.
 */
public class BaseHandler {
	/** The left edge of the frame the column sits in. */
	public static int FRAME_BASE;
	/**
	 * -1 while no row is hovered; PanelScreen sets it back to -1 once the pointer lifts.
	 */
	public int hovered = -1;
	public BaseHandler child;
	public int commits;

	public void refresh() {
	}

	public final void hoverChanged() {
	}

	public final void commit() {
		// Counting is all a commit does here.
		commits++;
	}

	public final void flush() {
	}

	/** True while no handler has the focus. */
	public static boolean isEmpty() {
		return Input.focus == null;
	}

	public static void select(byte how) {
	}
}

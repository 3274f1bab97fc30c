package app.screens;

/**
 * A screen part under the pointer: the row hovered, and the child it refreshes; a press on it
 * selects the focused handler.
 */
public class BaseHandler {
	/** The left edge of the frame the column sits in. */
	public static int FRAME_BASE;
	/** How the focused handler was selected: 1 by the pointer. */
	public static byte selected;
	public int hovered = -1;
	public int hoverChanges;
	public BaseHandler child;
	public int commits, flushes, refreshes;

	public void refresh() {
		refreshes++;
	}

	public final void hoverChanged() {
		hoverChanges++;
	}

	public final void commit() {
		commits++;
	}

	public final void flush() {
		flushes++;
	}

	/** True while no handler has the focus. */
	public static boolean isEmpty() {
		return Input.focus == null;
	}

	public static void select(byte how) {
		selected = how;
	}
}

package m.ui;

/**
 * The element that holds the input; releasing it hands the input back to the screen.
 */
public final class InputTarget {
	public static void release() {
		// Clearing the field is the whole release; repeat calls change nothing.
		Input.target = null;
	}
}

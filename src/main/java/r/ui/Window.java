package r.ui;

/**
 * The width of the window.
 */
public final class Window {
	public static int width;
}

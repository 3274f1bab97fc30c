package app.screens;

/**
 * Pointer and key state the canvas feeds in: the pointer position, whether a screen has taken the
 * pointer yet this frame, the key held, and the handler that has the focus.
 */
public final class Input {
	public static int mouseX;
	public static int mouseY;
	public static boolean pressed;
	public static boolean unclaimed = true;
	public static int key;
	public static BaseHandler focus;

	public static boolean inside(int x, int y, int width, int height) {
		// Only a press counts; the right and bottom edges are excluded, so x 0 and width 10 cover
		// 0 to 9.
		return pressed && mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}
}

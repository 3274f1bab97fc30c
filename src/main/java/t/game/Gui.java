package t.game;

/**
 * The pointer: the last click and the bottom buttons' size.
 */
public final class Gui {
	public static boolean clicked;
	public static boolean animating;
	public static int clickX, clickY;
	public static int buttonWidth = 40, buttonHeight = 20;

	public static void click(int x, int y) {
		clickX = x;
		clickY = y;
		// Stays set until a handler clears it.
		clicked = true;
	}

	public static boolean mouseIn(int x, int y, int width, int height) {
		// Right and bottom edges are excluded: a box 40 wide at 0 takes x 0 to 39.
		return clickX >= x && clickX < x + width && clickY >= y && clickY < y + height;
	}

	public static boolean clickedIn(int x, int y, int width, int height) {
		return clicked && mouseIn(x, y, width, height);
	}
}

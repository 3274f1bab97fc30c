package l.ui;

/**
 * The pointer as the canvas reports it: where it is, whether it is down, and a click (a release)
 * not yet consumed; and the size of the soft-key zones at the bottom of the screen.
 */
public final class Input {
    public static boolean touchScreen;
    public static int softKeyHeight = 20;
    public static int softKeyHalfWidth = 30;
    public static int pointerX, pointerY;
    public static boolean pointerDown;
    public static boolean pointerClicked;

    public static boolean isPointerIn(int x, int y, int width, int height) {
        // Left and top edges count as inside, right and bottom do not; e.g. x 10 with width 5
        // covers 10 to 14.
        return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
    }

    public static boolean isPressedIn(int x, int y, int width, int height) {
        return pointerDown && isPointerIn(x, y, width, height);
    }
}

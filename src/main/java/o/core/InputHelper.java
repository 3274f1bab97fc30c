package o.core;

/**
 * The last press of the pointer, kept until something consumes it.
 */
public final class InputHelper {
    public static boolean clicked;
    public static int pressX;
    public static int pressY;

    public static void press(int x, int y) {
        pressX = x;
        pressY = y;
        clicked = true;
    }

    /** True when a press waits inside the rectangle. */
    public static boolean isInside(int x, int y, int width, int height) {
        // The bounds are half-open. For example, x 10 and width 20 accept presses at 10 through
        // 29.
        return clicked && pressX >= x && pressX < x + width && pressY >= y && pressY < y + height;
    }
}

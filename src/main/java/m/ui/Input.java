package m.ui;

import m.render.Painter;

/**
 * The input state the canvas fills and the screens read: keys held by index (0 left, 1 up, 2 right,
 * 3 down, 5 fire), and the pointer.
 */
public final class Input {
	/**
	 * Indexed by the key numbers above; an index of 16 or more throws.
	 */
	public static final boolean[] keys = new boolean[16];
	public static boolean locked;
	/** True while the last input came from the keys rather than the pointer. */
	public static boolean keyMode = true;
	public static boolean pressed, dragging, tapped;
	public static int pointerX, pointerY;
	public static InputTarget target;

	public static boolean isKeyDown(int key) {
		return keys[key];
	}

	public static void releaseKey(int key) {
		keys[key] = false;
	}

	public static boolean usingKeys() {
		return keyMode;
	}

	public static boolean isPointerIn(int x, int y, int w, int h) {
		// Half-open box: x to x+w-1 and y to y+h-1 count, so x+w is outside, and a zero or
		// negative size never matches.
		return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
	}

	/** Draws the pointer's press mark: nothing while the keys are in use. */
	public static void paint(Painter g) {
		if (!keyMode && pressed) {
			g.setColor(0xFFFFFF);
			g.drawRect(pointerX - 2, pointerY - 2, 4, 4);
		}
	}
}

package q.gui;

import q.graphics.ClippedGraphics;
import q.load.Screen;

/**
 * The input state of the game canvas, by key: 0 left, 1 up, 2 right, 3 down, 5 fire. keyPressed
 * marks a press not yet taken, keyHeld a key still down. home is the main screen.
 */
public final class MainCanvas {
	public static Screen home;
	/**
	 * Six slots indexed as in the class comment; slot 4 takes keys with any other game action.
	 */
	public static final boolean[] keyPressed = new boolean[6];
	public static final boolean[] keyHeld = new boolean[6];
	/** True while the game is driven by keys rather than the pointer. */
	public static boolean keyMode = true;

	public static boolean usesKeys() {
		return keyMode;
	}

	public static boolean isKeyPressed(int key) {
		return keyPressed[key];
	}

	public static void clearKey(int key) {
		keyPressed[key] = false;
	}

	/**
	 * Clears held without touching a pending press.
	 */
	public static void releaseKey(int key) {
		keyHeld[key] = false;
	}

	/** Sets the clip back to the whole screen. */
	public static void resetClip(ClippedGraphics g) {
		// Uses AppScreen.main's size, set when the canvas is built.
		g.setClip(0, 0, AppScreen.main.width, AppScreen.main.height);
	}
}

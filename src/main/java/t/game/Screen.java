package t.game;

import javax.microedition.lcdui.Canvas;
import t.com.silvershield.onepiece.GameMidlet;
import t.render.Painter;

/**
 * A screen the canvas shows, and the key state the screens read: keys are indexed 0 left, 1 up, 2 right, 3 down, 5 fire.
 */
public abstract class Screen {
	public static Screen current;
	public static Screen previous;
	/** Keys pressed and not yet handled. */
	public static boolean[] keyEvents = new boolean[6];
	private static boolean[] keysDown = new boolean[6];

	/** The key of a game action, -1 for none. */
	private static int key(int action) {
		// No game action maps to key 4, so that slot is never set here.
		return action == Canvas.LEFT ? 0 : action == Canvas.UP ? 1 : action == Canvas.RIGHT ? 2 : action == Canvas.DOWN ? 3 : action == Canvas.FIRE ? 5 : -1;
	}

	/** Records a key of the given game action as pressed. */
	public static void press(int action) {
		int key = key(action);
		if (key >= 0) {
			// Sets both arrays: a screen can clear the held state and the pending event
			// separately.
			keysDown[key] = keyEvents[key] = true;
		}
	}

	/** Forgets every key, as a newly shown screen starts; until then a key stays down until a screen takes it. */
	public static void clearKeys() {
		for (int i = 0; i < keysDown.length; i++) {
			keysDown[i] = keyEvents[i] = false;
		}
	}

	public static void resetClip(Painter g) {
		// The clip covers the whole app area, undoing any narrower clip a screen set.
		g.setClipRect(0, 0, App.instance.width, App.instance.height);
	}

	public static boolean keysEnabled() {
		return current != null;
	}

	/**
	 * key must be 0 to 5; a larger index throws.
	 */
	public static boolean isKeyDown(int key) {
		return keysDown[key];
	}

	public static void clearKeyDown(int key) {
		keysDown[key] = false;
	}

	public static void clearKeyEvent(int key) {
		keyEvents[key] = false;
	}

	public void paint(Painter g) {
	}

	public void update() {
	}

	public void handleInput() {
	}

	/** One frame: input, then update. */
	public final void tick() {
		// Input is handled first, so update sees the keys of this frame.
		handleInput();
		update();
	}

	public void refresh() {
	}

	/** A soft key: 0 left, 2 right; by default the canvas's command of that key. */
	public void softKey(int side) {
		// A screen overrides this to handle a soft key itself instead of passing it to the canvas.
		GameMidlet.canvas.softCommand(side);
	}
}

package game.ui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import game.data.Config;

/**
 * The game canvas and its frame loop (about 20 frames a second). Keys are kept as flags by action:
 * 0 left, 1 up, 2 right, 3 down, 4 the right soft key (back), 5 fire (also the left soft key). Keys
 * and a pointer press that arrive between two frames are what the screen sees in the next frame.
 */
public abstract class GameCanvas extends Canvas implements Runnable {
	public static Screen mainScreen;
	public static final boolean[] keyFlags = new boolean[6];
	public static boolean pressed;
	public static int pressX, pressY;
	private static final boolean[] pendingKeys = new boolean[6];
	private static boolean pendingPress;

	public static void start(MIDlet midlet) {
		Display.getDisplay(midlet).setCurrent(GameView.instance);
	}

	public static boolean isKeyPressed(int key) {
		return keyFlags[key];
	}

	public static void clearKey(int key) {
		keyFlags[key] = false;
	}

	/** Keys move the focus unless the screen is touched. */
	public static boolean isKeyboardMode() {
		return !Config.isTouch;
	}

	public static void resetClip(GameGraphics g) {
		g.setClip(0, 0, Screen.width, Screen.height);
	}

	public static void showScreen(Screen screen) {
		GameView.instance.setCurrentScreen(screen);
	}

	/** Called once every frame. */
	protected abstract void update();

	public final void run() {
		while (true) {
			long start = System.currentTimeMillis();
			// Pending input is copied and cleared under the same lock the input callbacks take, so
			// each key lands in exactly one frame.
			synchronized (pendingKeys) {
				for (int i = 0; i < keyFlags.length; i++) {
					keyFlags[i] = pendingKeys[i];
					pendingKeys[i] = false;
				}
				pressed = pendingPress;
				pendingPress = false;
			}
			update();
			// serviceRepaints waits for paint, so a frame finishes drawing before the sleep.
			repaint();
			serviceRepaints();
			try {
				// Sleeps to fill 50 ms a frame, at least 1 ms: a 30 ms frame sleeps 20.
				Thread.sleep(Math.max(1, 50 - (System.currentTimeMillis() - start)));
			} catch (InterruptedException e) {
			}
		}
	}

	protected final void keyPressed(int keyCode) {
		// Soft keys are matched by raw code first: -6 maps to fire (5) and -7 to back (4).
		int flag = keyCode == -6 ? 5 : keyCode == -7 ? 4 : -1;
		if (flag < 0) {
			int action = getGameAction(keyCode);
			// Other keys go through the game-action mapping; unmapped keys are dropped.
			flag = action == LEFT ? 0 : action == UP ? 1 : action == RIGHT ? 2 : action == DOWN ? 3 : action == FIRE ? 5 : -1;
		}
		if (flag >= 0) {
			synchronized (pendingKeys) {
				// Only ever set here, so repeated presses within one frame count once.
				pendingKeys[flag] = true;
			}
		}
	}

	protected final void pointerPressed(int x, int y) {
		synchronized (pendingKeys) {
			pressX = x;
			pressY = y;
			pendingPress = true;
		}
	}
}

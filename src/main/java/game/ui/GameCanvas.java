package game.ui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import game.data.Config;

/**
 * The game canvas and its frame loop (about 20 frames a second). Keys are kept as flags by action:
 * 0 left, 1 up, 2 right, 3 down, 5 fire; a pointer press is kept until a screen takes it.
 */
public abstract class GameCanvas extends Canvas implements Runnable {
	public static Screen mainScreen;
	public static final boolean[] keyFlags = new boolean[6];
	public static boolean pressed;
	public static int pressX, pressY;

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
			update();
			repaint();
			serviceRepaints();
			try {
				Thread.sleep(Math.max(1, 50 - (System.currentTimeMillis() - start)));
			} catch (InterruptedException e) {
			}
		}
	}

	protected final void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		keyFlags[action == LEFT ? 0 : action == UP ? 1 : action == RIGHT ? 2 : action == DOWN ? 3 : action == FIRE ? 5 : 4] = true;
	}

	protected final void pointerPressed(int x, int y) {
		pressX = x;
		pressY = y;
		pressed = true;
	}
}

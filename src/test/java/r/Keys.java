package r;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import emulator.Emulator;
import r.com.silvershield.onepiece.GameMidlet;
import r.core.Game;
import r.core.ImageLoader;
import r.core.Screen;
import r.engine.GameCanvas;
import r.engine.MainCanvas;
import r.time.Clock;

/**
 * Starts r's MIDlet (at a stand-in answering the upgrade table request from stubs/data) and works
 * its canvas as a user does: keys, soft keys, and what it paints.
 */
public final class Keys {
	public static void start() throws Exception {
		// the home screen has followed the loading screen (Game is not touched before the MIDlet starts)
		Emulator.startWithServer("r.com.silvershield.onepiece.GameMidlet", () -> Screen.current != null && !(Screen.current instanceof ImageLoader),
				"-39=stubs/data/r-upgrade.hex");
	}

	/**
	 * Presses a key on the canvas (a game action, or a soft key code) and waits until the loop took
	 * it and the frame that took it has done what the key asks.
	 */
	public static void press(int key) throws Exception {
		// Negative values are raw soft key codes and go through unchanged; others are game actions
		// mapped to this canvas's key code.
		int code = key < 0 ? key : MainCanvas.instance.getKeyCode(key);
		call("keyPressed", int.class, code);
		// First wait for the loop to drain the input, then for one more tick, so the frame that
		// took the key has finished.
		Emulator.waitFor(() -> !GameCanvas.hasInput());
		int tick = Clock.ticks;
		Emulator.waitFor(() -> Clock.ticks > tick);
	}

	/** Moves the home list to a row and presses select on it. */
	public static void open(int row) throws Exception {
		// Steps one row per press until selected equals row; an already selected row goes straight
		// to FIRE.
		while (Game.instance.selected > row) {
			press(Canvas.UP);
		}
		while (Game.instance.selected < row) {
			press(Canvas.DOWN);
		}
		press(Canvas.FIRE);
	}

	/** Loads the upgrade table from the stand-in, as the home list's row does. */
	public static void loadTable() throws Exception {
		// Row 2 is opened only while no item is loaded, so a second call in the same run sends no
		// second request.
		if (Game.instance.item() == null) {
			open(2);
			Emulator.waitFor(() -> Game.instance.item() != null);
		}
	}

	public static Displayable current() {
		return GameMidlet.display.getCurrent();
	}

	/** @return the canvas as it paints now */
	public static Image screen() throws Exception {
		Image image = Image.createImage(MainCanvas.instance.getWidth(), MainCanvas.instance.getHeight());
		call("paint", Graphics.class, image.getGraphics());
		return image;
	}

	public static int pixel(Image image, int x, int y) {
		return Emulator.pixel(image, x, y);
	}

	/**
	 * keyPressed and paint are looked up on Canvas and invoked on the instance, so the canvas's
	 * own overrides run.
	 */
	private static void call(String name, Class<?> type, Object argument) throws Exception {
		Method method = Canvas.class.getDeclaredMethod(name, type);
		method.setAccessible(true);
		method.invoke(MainCanvas.instance, argument);
	}
}

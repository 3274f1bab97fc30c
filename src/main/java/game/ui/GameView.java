package game.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game.hud.Clock;
import game.world.Game;

/**
 * The game's canvas: each frame it advances the clock, hands the frames the server sent to the
 * current screen, passes the keys to it (the right soft key presses its close or back, id -1) and
 * steps it, then paints it.
 */
public final class GameView extends GameCanvas {
	public static GameView instance;
	public int width, height;
	public Screen current;

	public GameView() {
		setFullScreenMode(true);
		// The size is read after full-screen mode is set, so it covers the whole display.
		Screen.width = width = getWidth();
		Screen.height = height = getHeight();
		Screen.centerX = width / 2;
		Screen.centerY = height / 2;
	}

	/** Shown (at start, and back from a text box): the logo that fits the screen's width. */
	protected final void showNotify() {
		Interfaces.loadPhaseImage();
	}

	public final void setCurrentScreen(Screen screen) {
		current = screen;
	}

	protected final void update() {
		Clock.nowMillis = System.currentTimeMillis();
		Clock.blinkPhase++;
		Game.tickCount++;
		// The screen is taken once, so a screen switch during this frame takes effect next frame.
		Screen screen = current;
		Vector received = Service.getInstance().received;
		// All queued frames are handled each frame, oldest first.
		while (!received.isEmpty()) {
			Object[] frame = (Object[]) received.elementAt(0);
			received.removeElementAt(0);
			screen.receive(((Byte) frame[0]).byteValue(), (byte[]) frame[1]);
		}
		screen.refresh();
		// Back reaches the screen as action -1, after refresh has seen the frame's keys.
		if (keyFlags[4]) {
			screen.handleAction(-1, 0);
		}
		screen.update();
	}

	protected final void paint(Graphics g) {
		current.paint(new GameGraphics(g));
	}
}

package client.ui;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import client.hud.Clock;
import client.hud.TextLabel;
import client.protocol.Connection;
import client.protocol.Packet;

/**
 * The client's canvas: it shows the open window inside its frame and the cooldown overlay, steps
 * the frame every 50 ms (which counts the cooldown down and hands the server's answers to a state
 * change to the open window as its list), and passes keys and presses to the window's buttons.
 */
public final class GameCanvas extends Canvas implements Runnable {
	public static GameCanvas instance;
	public static int width, height;
	/** Frames stepped so far. */
	public static int frame;
	public final ComponentCanvas component = new ComponentCanvas();
	public final TextLabel cooldown = TextLabel.of(0);

	public GameCanvas() {
		// Full screen comes first so that getWidth and getHeight give the whole display.
		setFullScreenMode(true);
		width = getWidth();
		height = getHeight();
		EventBus.canvas = this;
		ElementRegistry.add(new RegisteredElement(new Controller() {
			public void update() {
				// Takes off the real time since the last step, not a fixed amount per frame;
				// remaining can go below zero.
				cooldown.remaining -= (int) (Clock.time - cooldown.stamp);
				cooldown.stamp = Clock.time;
			}
		}));
	}

	public static void start(MIDlet midlet) {
		Display.getDisplay(midlet).setCurrent(instance);
	}

	public final void run() {
		while (true) {
			// One time per step, so every part of the step uses the same time.
			Clock.time = System.currentTimeMillis();
			Vector received = Connection.getInstance().received;
			// Every waiting frame is taken each step; only state frames reach the open window, and
			// the rest are dropped.
			while (received.size() > 0) {
				// The oldest comes first, so frames are handled in the order they arrived.
				Packet packet = (Packet) received.elementAt(0);
				received.removeElementAt(0);
				ListWindow window = WindowManager.current;
				if (packet.type == Game.STATE && window != null) {
					window.fill(packet.body);
				}
			}
			component.tick();
			frame++;
			try {
				// 50 ms gives at most about 20 steps a second, since the step's own work adds to
				// it.
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	protected final void paint(Graphics g) {
		// The Renderer wraps this call's Graphics, which is valid only during paint.
		Renderer renderer = new Renderer(g);
		renderer.setColor(0x1A3050);
		renderer.fillRect(0, 0, getWidth(), getHeight());
		ListWindow window = WindowManager.current;
		if (window != null) {
			// The frame follows the window's place and size on every paint.
			component.x = window.x;
			component.y = window.y;
			component.width = window.width;
			component.height = window.height;
			component.layoutContent(renderer);
			window.paint(renderer);
		}
		// The cooldown is drawn last, over the window, at (8, 8) with size 32.
		cooldown.draw(renderer, 8, 8, 32);
	}

	/** Left, fire or the left soft key (-6): the first button; right or the right soft key (-7): the second. */
	protected final void keyPressed(int keyCode) {
		ListWindow window = WindowManager.current;
		// The soft keys -6 and -7 are mapped before getGameAction, so they act as left and right.
		int action = keyCode == -6 ? LEFT : keyCode == -7 ? RIGHT : getGameAction(keyCode);
		// Right picks the second button and the others the first, so the window needs two buttons
		// for right.
		if (window != null && (action == LEFT || action == FIRE || action == RIGHT)) {
			((Button) window.buttons.elementAt(action == RIGHT ? 1 : 0)).fire();
		}
	}

	protected final void pointerPressed(int x, int y) {
		// A press with no window open is ignored.
		if (WindowManager.current != null) {
			WindowManager.current.press(x, y);
		}
	}
}

package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import app.core.Clock;
import app.game.Game;
import app.loading.Display;
import app.loading.Scene;
import app.net.PacketHandler;
import app.net.ScreenManager;
import app.packet.PacketBuffer;
import app.screens.Input;

/**
 * The main canvas, full screen: its loop advances the clocks and ticks the current screen every
 * 40 ms and hands the received packets to the home screen, then clears the frame and paints the
 * screen through the graphics wrapper; pointer and keys go to Input and to the current screen.
 */
public final class GameCanvas extends Canvas implements Runnable, PacketHandler {
	public static GameCanvas instance;
	/** Packets received and not yet taken. */
	public final Vector packets = new Vector();
	private final GameGraphics wrapper = new GameGraphics();
	private boolean released;

	public GameCanvas() {
		setFullScreenMode(true);
		// Full-screen mode can change the size, so Display takes the size after the switch.
		sizeChanged(getWidth(), getHeight());
	}

	public static void start(MIDlet midlet) {
		javax.microedition.lcdui.Display.getDisplay(midlet).setCurrent(instance);
	}

	public final void run() {
		while (true) {
			long start = System.currentTimeMillis();
			// Clocks are set before the tick, so the screen sees this frame's time.
			Clock.now = start;
			Clock.ticks++;
			Game.tickCount++;
			ScreenManager.current.tick();
			// a press lasts at least until a tick has seen it
			if (released) {
				released = false;
				Input.pressed = false;
			}
			// each received packet goes to the home screen, which shows and applies it
			while (packets.size() > 0) {
				PacketBuffer packet = (PacketBuffer) packets.elementAt(0);
				// Taken from the front, so packets are applied in the order they came.
				packets.removeElementAt(0);
				Scene.current().menu.handle(packet);
			}
			// Lets the first screen that wants the pointer next frame claim it.
			Input.unclaimed = true;
			repaint();
			// Waits for paint, so the frame's drawing counts toward the 40 ms.
			serviceRepaints();
			try {
				// Sleeps what is left of 40 ms, at least 1: a 55 ms frame still sleeps 1 ms.
				Thread.sleep(Math.max(1, 40 - (System.currentTimeMillis() - start)));
			} catch (InterruptedException e) {
				// An interrupt ends the loop and with it the thread.
				return;
			}
		}
	}

	public final void paint(Graphics g) {
		wrapper.graphics = g;
		// The clip goes back to the whole canvas, since views such as BaseView narrow it.
		wrapper.setClip(0, 0, getWidth(), getHeight());
		wrapper.setColor(0x000000);
		wrapper.fillRect(0, 0, getWidth(), getHeight());
		ScreenManager.current.render(wrapper);
	}

	public final void handle(PacketBuffer packet) {
		packets.addElement(packet);
	}

	protected final void sizeChanged(int width, int height) {
		Display.width = width;
		Display.height = height;
		// The horizontal centre: 240 wide gives 120.
		Display.originX = width / 2;
	}

	protected final void pointerPressed(int x, int y) {
		Input.mouseX = x;
		Input.mouseY = y;
		Input.pressed = true;
		// A new press cancels a release no tick has seen yet.
		released = false;
		ScreenManager.current.pointerPressed(x, y);
	}

	protected final void pointerDragged(int x, int y) {
		Input.mouseX = x;
		Input.mouseY = y;
	}

	protected final void pointerReleased(int x, int y) {
		Input.mouseX = x;
		Input.mouseY = y;
		released = true;
	}

	protected final void keyPressed(int keyCode) {
		Input.key = keyCode;
		int action = 0;
		try {
			// Codes that are not keys throw here; action then stays 0.
			action = getGameAction(keyCode);
		} catch (IllegalArgumentException e) {
		}
		ScreenManager.current.keyPressed(keyCode, action);
	}

	protected final void keyReleased(int keyCode) {
		// Any release clears the key, even while another key is held.
		Input.key = 0;
	}
}

package q.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import q.core.Limits;
import q.core.Processor;
import q.core.Registry;
import q.effects.Game;
import q.graphics.ClippedGraphics;
import q.gui.AppScreen;
import q.gui.MainCanvas;
import q.gui.ScreenMetrics;
import q.gui.UiUtil;
import q.load.Display;
import q.mod.SettingsScreen;
import q.net.Connection;

/**
 * The game canvas: every frame it hands the server's frames to the state notice, steps the notice
 * and the shown screen, then paints that screen full screen and the notice in a band at the top.
 * The arrow and fire keys feed MainCanvas's key state; its command, which the left soft key picks,
 * opens the settings form.
 */
public final class SplashScreen extends GameScreen implements CommandListener {
	public static SplashScreen instance;

	private final ClippedGraphics gfx = new ClippedGraphics();
	private final Command settings = new Command("C\u00e0i \u0111\u1eb7t", Command.SCREEN, 0);

	public SplashScreen() {
		// Both holders get the canvas size here, so panels built later can read it.
		Display.width = AppScreen.main.width = getWidth();
		Display.height = AppScreen.main.height = getHeight();
		Limits.cap = getWidth();
		ScreenMetrics.centerX = getWidth() / 2;
		ScreenMetrics.centerY = getHeight() / 2;
		// a map of twice the screen in 24-pixel cells
		current = new TileMap(getWidth() * 2 / 24, getHeight() * 2 / 24);
		addCommand(settings);
		setCommandListener(this);
	}

	protected final void update() {
		// Counts the frame before any of its work.
		Game.tick++;
		// each frame from the server changes the state; its text is the pending notice
		for (String text; (text = Connection.next()) != null; Registry.head++) {
			// Only the last text of a frame stays pending, but head counts every one.
			Registry.pending = text;
		}
		// The notice steps after this frame's texts are taken; then the shown screen does its work
		// and advances.
		Processor.current.process();
		AppScreen.main.current.writeLoadResult();
		AppScreen.main.current.advance();
	}

	protected final void paint(Graphics g) {
		gfx.graphics = g;
		// Each frame starts from the whole-screen clip, so a clip left by the last frame cannot
		// cut this one.
		MainCanvas.resetClip(gfx);
		AppScreen.main.current.renderPreview(gfx);
		String notice = Registry.notice;
		if (notice != null) {
			gfx.setColor(0x000000);
			// A 16-pixel black band; the text is centred in it, 2 pixels down, in palette colour 5
			// (yellow).
			gfx.fillRect(0, 0, getWidth(), 16);
			UiUtil.drawText(gfx, notice, getWidth() / 2, 2, 2, 5, 0);
		}
	}

	protected final void onPressed(int x, int y) {
		// A touch switches input to pointer mode.
		MainCanvas.keyMode = false;
	}

	protected final void onReleased(int x, int y) {
	}

	protected final void onDragged(int x, int y) {
	}

	protected final void keyPressed(int keyCode) {
		// The left soft key opens the settings form and sets no key state.
		if (keyCode == -6) {
			commandAction(settings, this);
			return;
		}
		// Keys with any other game action land in slot 4, so they still count as a press.
		int key = key(getGameAction(keyCode));
		MainCanvas.keyMode = true;
		MainCanvas.keyPressed[key] = true;
		MainCanvas.keyHeld[key] = true;
	}

	protected final void keyReleased(int keyCode) {
		// Only held is cleared; a press not yet taken stays until a screen clears it.
		MainCanvas.keyHeld[key(getGameAction(keyCode))] = false;
	}

	/** The index of a game action in MainCanvas's key state: 0 left, 1 up, 2 right, 3 down, 5 fire, 4 any other. */
	private static int key(int action) {
		switch (action) {
		case LEFT:
			return 0;
		case UP:
			return 1;
		case RIGHT:
			return 2;
		case DOWN:
			return 3;
		case FIRE:
			return 5;
		default:
			return 4;
		}
	}

	public final void commandAction(Command command, Displayable displayable) {
		SettingsScreen.getInstance().show();
	}
}

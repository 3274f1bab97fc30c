package game.ui;

import javax.microedition.lcdui.Graphics;

import game.hud.Clock;
import game.world.Game;

/**
 * The game's canvas: each frame it advances the clock and passes the keys to the current screen
 * and steps it, then paints it.
 */
public final class GameView extends GameCanvas {
	public static GameView instance;
	public int width, height;
	public Screen current;

	public GameView() {
		setFullScreenMode(true);
		Screen.width = width = getWidth();
		Screen.height = height = getHeight();
		Screen.centerX = width / 2;
		Screen.centerY = height / 2;
	}

	public final void setCurrentScreen(Screen screen) {
		current = screen;
	}

	protected final void update() {
		Clock.nowMillis = System.currentTimeMillis();
		Clock.blinkPhase++;
		Game.tickCount++;
		Screen screen = current;
		screen.refresh();
		screen.dispose();
	}

	protected final void paint(Graphics g) {
		current.layout(new GameGraphics(g));
	}
}

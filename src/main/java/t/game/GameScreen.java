package t.game;

import t.render.Painter;

/**
 * A full-screen game state: paints itself with draw.
 */
public abstract class GameScreen extends Screen {
	public final void paint(Painter g) {
		// Final, so every game screen paints only through draw.
		draw(g);
	}

	public abstract void draw(Painter g);
}

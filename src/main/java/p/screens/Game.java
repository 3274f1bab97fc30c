package p.screens;

import p.graphics.GameView;

/**
 * The game: its world view.
 */
public final class Game {
	/**
	 * Takes the GameView instance that exists when this Game is constructed.
	 */
	public final GameView view = GameView.INSTANCE;
}

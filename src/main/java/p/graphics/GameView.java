package p.graphics;

/**
 * The world view: its size in 24-pixel cells, and the steps it has been shown.
 */
public final class GameView {
	public static final GameView INSTANCE = new GameView();
	public int columns, rows, steps;

	public final void showStep() {
		// This only increments; an int counter wraps after 2^31−1 shows.
		steps++;
	}
}

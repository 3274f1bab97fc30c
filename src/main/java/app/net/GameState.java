package app.net;

/**
 * The game's mode; in mode 3 a connect shows the current screen as waiting.
 */
public final class GameState {
	public static int mode;
}

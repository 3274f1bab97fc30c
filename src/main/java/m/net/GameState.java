package m.net;

/**
 * The state of the game; in state 3 opening the network session marks the screen as waiting.
 */
public final class GameState {
	public static int current;
}

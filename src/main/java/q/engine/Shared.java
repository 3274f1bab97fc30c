package q.engine;

import q.core.Registry;

/**
 * The game state the engine shares: advance moves it on one step, which the state notice shows.
 */
public final class Shared {
	public static void advance() {
		// Leaves head ahead of tail, which marks a change not yet noticed.
		Registry.head++;
	}
}

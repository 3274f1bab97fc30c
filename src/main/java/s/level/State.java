package s.level;

import s.core.Game;

/**
 * What the poller waits for: it is ready once the game is; counter passes are left, the last
 * limit of them 100 ms apart, and pending is the request asked for meanwhile (-1 to give up).
 */
public final class State {
	public static int counter;
	public static int limit;
	public static byte pending;

	public static boolean isReady() {
		return Game.ready;
	}

	/** Starts polling. */
	public static void poll(int passes, int slowPasses, byte request) {
		// The fields are set before the thread starts, so the poller sees these values. Each call
		// starts another poller, and all pollers share these fields.
		counter = passes;
		limit = slowPasses;
		pending = request;
		new Thread(new Poller()).start();
	}
}

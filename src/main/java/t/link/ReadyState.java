package t.link;

/**
 * The state the poller waits on: passes left, the threshold under which it slows down, the status (-1 gives up) and
 * done, set once the connection's key frame has arrived.
 */
public final class ReadyState {
	public static int remaining, threshold, status;
	public static boolean done;

	public static boolean ready() {
		// done is set elsewhere, once the key frame arrives.
		return done;
	}

	/** Starts a poller on its own thread that waits at most passes for done, slowing down below threshold. */
	public static void await(int passes, int slowBelow) {
		remaining = passes;
		threshold = slowBelow;
		status = 0;
		done = false;
		// Each await starts another poller; an older poller still running shares these statics and
		// sees the reset.
		new Thread(new Poller()).start();
	}
}

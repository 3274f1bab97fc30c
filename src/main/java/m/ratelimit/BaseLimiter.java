package m.ratelimit;

import m.game.Clock;

/**
 * The base of the rate limiter: credit and its limit, the pending adjustment, the permits still
 * held and when one was last released, the clock, and who is told on each update.
 */
public class BaseLimiter {
	public int credit, limit, pending, permits;
	public long lastRefill;
	public Clock clock = new Clock();
	public Listener listener;

	/** Told on every update of the limiter. */
	public interface Listener {
		void update();
	}
}

package p.engine;

/**
 * The world ticks run.
 */
public final class Stats {
	/**
	 * This has no bound; an int counter wraps after 2^31−1 ticks.
	 */
	public static int tickCount;
}

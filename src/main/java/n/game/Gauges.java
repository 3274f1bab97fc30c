package n.game;

import java.util.Hashtable;

/**
 * The cooldown gauges by skill number.
 */
public final class Gauges {
	/**
	 * It is shared by every screen; the table object itself is never replaced.
	 */
	public static final Hashtable cache = new Hashtable();
}

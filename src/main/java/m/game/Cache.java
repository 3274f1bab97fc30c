package m.game;

import m.util.MapWrapper;

/**
 * The cooldown indicators, by skill id.
 */
public final class Cache {
	public static final MapWrapper indicators = new MapWrapper();
}

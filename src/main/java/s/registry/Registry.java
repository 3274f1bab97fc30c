/*
 * Holds one shared Registry, built when the class loads, after a registration call to Static.
 */
package s.registry;

import s.Static;
import s.core.Cache;

public final class Registry extends BaseRecord {

	/**
	 * Set by cinitclone when the class loads.
	 */
	public static Registry instance;

	private Lookup lookup = new Lookup();
	private int counter = 0;
	private Cache cache = new Cache();

	static {
		Static.regClass(15);
		// Called after regClass, so instance is created only once registration has run.
		cinitclone();
	}

	public static void cinitclone() {
		instance = new Registry();
	}
}

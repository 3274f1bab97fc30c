package s.registry;

import s.Static;

public final class Registry extends BaseRecord {

	/**
	 * Starts null; this class never assigns it.
	 */
	public static Registry instance;

	private Lookup lookup = new Lookup();
	private int counter = 0;
	private Cache cache = new Cache();

	static {
		// Runs once, when the class is first initialized.
		Static.regClass(15);
		cinitclone();
	}
}

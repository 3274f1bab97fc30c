package app.core;

/**
 * The base of the plain settings holders; process does nothing unless a holder overrides it.
 */
public class BaseEntry {
	/**
	 * Empty by default, so holders that only keep settings need not override it.
	 */
	public void process(int delta) {
	}
}

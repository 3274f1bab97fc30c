package s.core;

/**
 * The data tables read at start.
 */
public final class Store {
	/**
	 * Null until an array is assigned.
	 */
	public static UpgradeSave[] upgrades;
}

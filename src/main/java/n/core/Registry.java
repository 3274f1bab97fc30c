package n.core;

/**
 * The notice box in use.
 */
public final class Registry {
	/**
	 * It starts null and holds only the box currently in use.
	 */
	public static Channel active;
}

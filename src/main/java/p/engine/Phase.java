package p.engine;

/**
 * A phase of the world: primary (mode 0) or secondary (mode 1).
 */
public final class Phase {
	/**
	 * Phases are compared by identity; each is a single instance.
	 */
	public static final Phase PRIMARY = new Phase();
	public static final Phase SECONDARY = new Phase();
}

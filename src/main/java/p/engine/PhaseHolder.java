package p.engine;

/**
 * The current phase of the world.
 */
public final class PhaseHolder {
	/**
	 * This is null until set; any value but PRIMARY, null included, selects the secondary panel.
	 */
	public static Phase current;
}

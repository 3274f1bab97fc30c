package t.phase;

/**
 * Button modes.
 */
public final class Mode {
	/**
	 * PhaseBase builds its session handler with this mode.
	 */
	public static final int DEFAULT = 0;
}

package t.core;

/**
 * The two stages the per-frame update switches between.
 */
public final class Stage {
	/**
	 * Two fixed instances told apart only by identity; they hold no state.
	 */
	public static final Stage PRIMARY = new Stage();
	public static final Stage SECONDARY = new Stage();
}

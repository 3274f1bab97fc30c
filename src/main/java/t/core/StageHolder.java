package t.core;

/**
 * The stage in use.
 */
public final class StageHolder {
	/**
	 * Starts on the primary stage, the one phase 0 selects.
	 */
	public static Stage current = Stage.PRIMARY;
}

package t.core;

/**
 * One setting, by step.
 */
public final class Setting {
	/**
	 * The step is not stored, so every setting is built the same.
	 */
	public Setting(byte step) {
	}
}

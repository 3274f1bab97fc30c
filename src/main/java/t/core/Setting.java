package t.core;

/**
 * One setting, by step.
 */
public final class Setting {
	public final byte step;

	public Setting(byte step) {
		this.step = step;
	}
}

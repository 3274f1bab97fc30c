package r.settings;

/**
 * One level of a step.
 */
public final class Level {
	public byte value;

	public Level(byte value) {
		this.value = value;
	}
}

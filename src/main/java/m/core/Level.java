package m.core;

/**
 * A level value of Levels.
 */
public final class Level {
	public byte value;

	public Level(byte value) {
		this.value = value;
	}
}

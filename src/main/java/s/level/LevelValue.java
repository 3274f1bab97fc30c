package s.level;

/**
 * One value of a level, a byte.
 */
public final class LevelValue {
	public byte value;

	public LevelValue(byte value) {
		this.value = value;
	}
}

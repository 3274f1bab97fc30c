package t.level;

/**
 * A tier of a level, by its value.
 */
public final class Tier {
	/**
	 * The value is not stored, so every tier is alike.
	 */
	public Tier(byte value) {
	}
}

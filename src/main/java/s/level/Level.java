/*
 * Groups three public, reassignable LevelValue fields, each initialized from byte zero when a
 * Level is constructed.
 */
package s.level;

public final class Level {
	public LevelValue LEVEL_1 = new LevelValue((byte) 0);
	public LevelValue LEVEL_2 = new LevelValue((byte) 0);
	public LevelValue LEVEL_3 = new LevelValue((byte) 0);

	public Level() {}

	public Level(byte value) {}
}

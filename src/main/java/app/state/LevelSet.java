package app.state;

public final class LevelSet {
    /**
     * Each field starts at step zero regardless of which constructor ran.
     */
    public LevelValue FIRST = new LevelValue((byte) 0);
    public LevelValue SECOND = new LevelValue((byte) 0);
    public LevelValue THIRD = new LevelValue((byte) 0);

    public LevelSet() {}

    // The byte argument is ignored; it only selects this constructor.
    public LevelSet(byte b) {}
}

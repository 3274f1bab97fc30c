package app.state;

import app.level.Mode;

public final class LevelSet {
    /**
     * Each field starts at step zero regardless of which constructor ran.
     */
    public Mode FIRST = new Mode((byte) 0);
    public Mode SECOND = new Mode((byte) 0);
    public Mode THIRD = new Mode((byte) 0);

    public LevelSet() {}

    // The byte argument is ignored; it only selects this constructor.
    public LevelSet(byte b) {}
}

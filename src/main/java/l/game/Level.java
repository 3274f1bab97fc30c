package l.game;

/**
 * The level shown: its size in 24-pixel tiles.
 */
public final class Level {
    public static Level current;
    public final int columns;
    public final int rows;

    public Level(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }
}

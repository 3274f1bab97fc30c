package o.render;

/**
 * The level on screen: its size in 24-pixel tiles.
 */
public final class Level {
    public static Level current;
    public final int tilesWide;
    public final int tilesHigh;

    public Level(int tilesWide, int tilesHigh) {
        this.tilesWide = tilesWide;
        this.tilesHigh = tilesHigh;
    }
}

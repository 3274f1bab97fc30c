package m.screen;

/**
 * The size of a tile in pixels.
 */
public final class TileConfig {
	public static int tileSize = 1;
}

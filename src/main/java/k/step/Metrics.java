package k.step;

/**
 * Size of a cell in pixels.
 */
public final class Metrics {
    /**
     * Halved with integer division to centre cells, so an odd size shifts them by a pixel.
     */
    public static int tileSize = 24;
}

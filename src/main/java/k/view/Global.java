package k.view;

/**
 * Size of a canvas tile in pixels.
 */
public final class Global {
    /**
     * Zero until something assigns it.
     */
    public static int TILE_SIZE;
}

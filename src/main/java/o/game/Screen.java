package o.game;

/**
 * The screen: its size in pixels and the scale of one canvas unit.
 */
public final class Screen {
    public static int scale = 1;
    /**
     * Windows read these when they are built, so set them before building any window.
     */
    public static int width;
    public static int height;
}

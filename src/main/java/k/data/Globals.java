package k.data;

/**
 * Values shared across the game.
 */
public final class Globals {
    /** The chosen slot of the home screen's bar: 0, 1 or 2 hold a cell. */
    public static byte selectedSlot;
    /** The two colours a cell can be drawn in. */
    public static final Globals styles = new Globals(0xFFCC00, 0xFFFFFF);

    /**
     * Colours are 0xRRGGBB values.
     */
    public final int primary;
    public final int secondary;

    /**
     * Private, so styles is the only instance.
     */
    private Globals(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

package ui.paint;

/**
 * A list-row card painter: where the row line sits, scale rows of unit pixels down.
 */
public abstract class BasePainter {
    /**
     * Both start at zero until a subclass sets them.
     */
    public int scale;
    public int unit;
}

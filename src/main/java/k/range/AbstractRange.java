package k.range;

import k.graphics.ImageHolder;
import k.render.GraphicsWrapper;
import k.step.Metrics;

/**
 * A cell for a range of ids drawn centred on (x, y): its frame, then its image.
 */
public abstract class AbstractRange {
    public short first;
    /** The id of the range's image. */
    public short last;
    public int mode;
    public String label;
    public String text;
    public String title;
    public byte variant;

    public abstract void apply(GraphicsWrapper target, int x, int y, int weight);

    public abstract Chain withStep(byte transform);

    /** The cell's frame; weight 0 is plain, others are highlighted. */
    public final void applyRange(GraphicsWrapper target, int x, int y, int weight) {
        // The same two colours as AbstractStep's background.
        target.setColor(weight == 0 ? 0x333333 : 0x666633);
        // Half a tile back centres the frame, e.g. 24-pixel tiles at (100, 50) give a frame from
        // (88, 38).
        target.drawRect(x - Metrics.tileSize / 2, y - Metrics.tileSize / 2, Metrics.tileSize, Metrics.tileSize);
    }

    public final void applyNode(GraphicsWrapper target, ImageHolder holder, int x, int y) {
        // Anchor 3 equals Graphics.HCENTER | VCENTER, centring the image on (x, y).
        target.drawImage(holder, x, y, 3);
    }
}

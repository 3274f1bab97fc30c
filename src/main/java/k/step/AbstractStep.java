package k.step;

import k.graphics.ImageHolder;
import k.render.GraphicsWrapper;
import k.render.ResourceCache;

/**
 * A cell drawn centred on (x, y): its background, then its image from the cache.
 */
public abstract class AbstractStep {
    public short azimuth;
    /** The id of the cell's image. */
    public short imageId;
    public int code;
    public String descArgs;
    public String funcName;
    public String label;
    public short[] octAngles;
    public int bonus;
    public int primaryCount;
    public int secondaryCount;
    public byte mode;

    public abstract void render(GraphicsWrapper context, int x, int y, int depth);

    public abstract StepResult resolve(byte step);

    /** @return the cached image of this cell */
    public final ImageHolder currentEntry() {
        // Group 4500 keeps these images apart in the shared store; first use loads "4500_" +
        // imageId + ".png".
        return ResourceCache.getById(imageId, ResourceCache.sharedStore, (short) 4500);
    }

    /** A rounded square the size of a cell; depth 0 is plain, others are highlighted. */
    public final void drawBackground(GraphicsWrapper context, int x, int y, int depth) {
        // The same two colours as AbstractRange's frame.
        context.setColor(depth == 0 ? 0x333333 : 0x666633);
        // Half a tile back from (x, y) centres the square.
        context.fillRoundRect(x - Metrics.tileSize / 2, y - Metrics.tileSize / 2, Metrics.tileSize, Metrics.tileSize);
    }

    public final void renderEntry(GraphicsWrapper context, ImageHolder entry, int x, int y) {
        // Anchor 3 centres the image on (x, y).
        context.drawImage(entry, x, y, 3);
    }
}

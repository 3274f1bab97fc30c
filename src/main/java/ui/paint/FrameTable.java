package ui.paint;

import java.util.Vector;

/**
 * The overlay frame of each row, by row index.
 */
public final class FrameTable {
    public static final Vector frames = new Vector();

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside the frames vector.
     */
    public static Object getFrame(int index) {
        return frames.elementAt(index);
    }
}

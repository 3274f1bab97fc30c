package m.pump;

import m.graphics.ImageHolder;

/**
 * Plain mutable holder; every field stays zero or null until assigned.
 */
public final class Frame {

    public short length;

    public byte kind;

    public byte flag;
    /** The image of a sprite frame. */
    public ImageHolder content;

}

/*
 * Holds a one-byte step code and three short dimensions for a frame, with a flag that starts
 * false.
 */
package p.graphics;

public final class Frame {

    public byte frameStep;

    public short frameWidth;
    public short frameHeight;
    public short frameDepth;

    public boolean frameFlag = false;

    public Frame(byte step, short width, short height, short depth) {
        this.frameStep = step;

        this.frameWidth = width;
        this.frameHeight = height;
        this.frameDepth = depth;
    }

}

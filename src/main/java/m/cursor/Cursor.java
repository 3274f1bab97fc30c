/*
 * Public mutable holder pairing a size and step with an x/y/z position and three int arrays.
 */
package m.cursor;

public final class Cursor {

    public short size;
    public byte step;

    public int x, y, z;
    /**
     * All three arrays start empty, never null.
     */
    public int[] data = new int[0];
    public int[] cache = new int[0];
    public int[] marks = new int[0];

    public Cursor(short size, byte step) {

        this.size = size;
        this.step = step;
    }

    /**
     * Only overwrites the coordinates; arrays, size and step are left unchanged.
     */
    public final void setPosition(int x, int y, int z) {

        this.x = x;
        this.y = y;
        this.z = z;
    }
}

/*
 * Holds a position in three short fields; constructor ints outside short range wrap.
 */
package m.common;

public final class Coordinate {

    public short z, x, y;
    public byte kind, level = 0;

    public Coordinate(int x, int y, int z) {
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
    }

}

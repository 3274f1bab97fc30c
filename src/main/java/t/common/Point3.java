/*
 * Holds three coordinates narrowed to 16 bits, plus type and flag bytes.
 */
package t.common;

public final class Point3 {

    public short z, x, y;
    public byte type;
    public byte flag = 0;

    public Point3(int x, int y, int z) {
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
    }
}

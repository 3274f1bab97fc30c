/*
 * Stores three 16-bit coordinates with type and state bytes.
 */
package p.core;

public final class ShortVector {

    public short valueZ;
    public short valueX;
    public short valueY;
    public byte type;
    public byte state = 0;

    public ShortVector(int x, int y, int z) {
        // Casts keep only the low 16 bits, so 40000 becomes -25536.
        this.valueZ = (short) z;
        this.valueX = (short) x;
        this.valueY = (short) y;
    }
}

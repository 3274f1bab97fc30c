/*
 * Five public mutable bytes, all set by one constructor that takes step before first through
 * fourth.
 */
package p.common;

public final class ByteBlock {
    public byte first;
    public byte second;
    public byte third;
    public byte fourth;
    public byte step;

    public ByteBlock(byte step,
            byte first, byte second, byte third, byte fourth) {
        this.step = step;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

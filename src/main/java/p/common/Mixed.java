/*
 * Plain mutable holder of two shorts and one byte, with no constructor.
 */
package p.common;

public final class Mixed {
    public short first;
    public short second;
    public byte third;
}

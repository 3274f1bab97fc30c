/*
 * A plain mutable holder of two public shorts and one byte, with no behavior.
 */
package n.core;

public final class Mixed {
    public short first;
    public short second;
    public byte third;
}

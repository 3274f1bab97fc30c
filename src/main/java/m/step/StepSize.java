/*
 * Public dimensions as shorts plus a byte mode, all zero until assigned.
 */
package m.step;

public final class StepSize {
    public short width;
    public short height;
    public byte mode;
}

package m.pump;

/**
 * Plain mutable holder; every field stays zero until assigned.
 */
public final class Frame {

    public short length;

    public byte kind;

    public byte flag;

}

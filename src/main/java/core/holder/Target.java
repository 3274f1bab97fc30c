package core.holder;

/**
 * What a Holder points at: its key, its delay and value, and the mark it was given.
 */
public final class Target {
    public int key;
    public short delay;
    public int value;
    public byte markKind;
    public short markCode;
    public short markExtra;

    public final void mark(byte kind, short code, short extra) {
        // Each call replaces the whole previous mark.
        markKind = kind;
        markCode = code;
        markExtra = extra;
    }
}

package core.selection;

/**
 * What a Holder is bound to: its key, its size and result, and the update it was given.
 */
public final class Payload {
    public int key;
    public short size;
    public int result;
    public byte updateKind;
    public short updateCode;
    public short updateExtra;

    public final void update(byte kind, short code, short extra) {
        // Each call replaces the whole previous update.
        updateKind = kind;
        updateCode = code;
        updateExtra = extra;
    }
}

package o.entry;

/**
 * The target an entry may hold: its key, its index in the entry, the value its key resolves to and
 * its status.
 */
public final class Target {
    public final int key;
    public short index;
    public int lookup;
    public byte status;
    public short icon;
    public short frame;

    /**
     * Only key is fixed; index, lookup, status, icon and frame stay 0 until set.
     */
    public Target(int key) {
        this.key = key;
    }

    public final void setStatus(byte status, short icon, short frame) {
        this.status = status;
        this.icon = icon;
        this.frame = frame;
    }
}

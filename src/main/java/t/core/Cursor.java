/*
 * Mutable public state for walking a sequence: advance steps index by one and moves offset and
 * offsetMark forward by offsetLimit and markLimit, so those limits act as per-step strides.
 */
package t.core;

public final class Cursor {
    public int flags;
    public int count;
    public int offset;

    public int offsetMark;
    public int offsetLimit;
    public int markLimit;

    public int version;
    public String collationCode;
    public int index;

    public int width;
    public int height;

    public int level;

    public int start;
    public int end;
    public int position;
    public int limit;
    public int mark;
    public int depth;
    public int stride;
    public int capacity;
    public int remaining;
    public int state;

    public boolean VERSIONSet;
    public boolean CODESet;

    public LevelIterator levelIterator;
    public Collator collator;

    public Cursor() {
        flags = 0;
        count = 0;
        VERSIONSet = false;
        CODESet = false;
    }

    public Cursor(
            int offset,
            int mark
    ) {
        // Runs the no-argument constructor first, so flags, count and both set-flags are reset
        // before the offsets are assigned.
        this();

        this.offset = offset;
        this.offsetMark = mark;
    }

    /**
     * For example, offset 10 with offsetLimit 4 becomes 14 per call.
     */
    public final void advance() {
        index++;
        offset += offsetLimit;
        offsetMark += markLimit;
    }
}

package t.core;

public final class Task {

    public Source state;
    public Target target;

    /**
     * Setting one of state or target always clears the other, so code() sees at most one set.
     */
    public final void state(Source source) {
        this.state = source;
        this.target = null;
    }

    public final void setTarget(Target target, short offset) {
        this.target = target;
        this.target.offset = offset;
        this.state = null;
        Entry entry;
        // For a kind-2 entry, the post runs before data is replaced with the entry's payload.
        if ((entry = Entry.lookup(target.radar)).kind == 2) {
            this.target.post((byte) 1, (short) 46, (short) 0);
        }
        this.target.data = entry.payload;
    }

    // 0 while a source is set, 1 while only a target is set, -1 when neither is
    public final byte code() {
        return state != null ? (byte) 0 : (byte) (target != null ? 1 : -1);
    }
}

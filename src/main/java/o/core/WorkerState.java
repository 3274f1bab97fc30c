package o.core;

/**
 * A state a worker hands to the StateDispatcher: an id, a kind, four positions and its parent.
 */
public final class WorkerState {
    public final short id;
    public final byte kind;
    public final int last;
    public final int end;
    public final int source;
    public final int value;
    public final byte flag;
    public final StateParent parent;

    /**
     * Every field is final, so a state never changes after construction; a changed state means a
     * new instance.
     */
    public WorkerState(short id, byte kind, int last, int end, int source, int value, byte flag, StateParent parent) {
        this.id = id;
        this.kind = kind;
        this.last = last;
        this.end = end;
        this.source = source;
        this.value = value;
        this.flag = flag;
        this.parent = parent;
    }
}

package r.pool;

/**
 * Holds a slot array, a count and an offset that starts at -1; the no-argument constructor leaves
 * slots null.
 */
public final class Pool {
    public int count;
    public long offset = -1L;
    public Slot[] slots;

    public Pool() {
    }

    /**
     * Constructs a pool whose initial slot capacity depends on the given kind.
     */
    public Pool(int kind) {
        // Any kind outside 0 to 5 leaves slots null.
        if (kind == 0) slots = new Slot[5];
        if (kind == 2) slots = new Slot[15];
        if (kind == 1) slots = new Slot[20];
        if (kind == 4) slots = new Slot[2];
        if (kind == 5) slots = new Slot[2];
        if (kind == 3) slots = new Slot[24];
    }
}

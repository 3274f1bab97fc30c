package o.network;

/**
 * What the Registry holds for an id of a group.
 */
public final class Reply {
    /**
     * This is the id given at lookup, not the group-plus-id key it is stored under.
     */
    public final int id;

    public Reply(int id) {
        this.id = id;
    }
}

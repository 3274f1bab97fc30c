package core.steps;

import java.util.Hashtable;

/**
 * Entries by rank; an unknown rank has none.
 */
public final class NodeIndex {
    public static final Hashtable entries = new Hashtable();

    public static NodeEntry findNode(short rank) {
        // The short widens to the same Integer value as a rank stored as Integer; an unknown rank
        // gives null.
        return (NodeEntry) entries.get(new Integer(rank));
    }
}

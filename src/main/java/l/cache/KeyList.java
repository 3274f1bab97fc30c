package l.cache;

import java.util.Vector;

/**
 * Keys gathered while a store is walked, removed once the walk is over.
 */
public final class KeyList extends Vector {
    public KeyList() {
    }

    /**
     * The byte is ignored; both constructors build an empty list.
     */
    public KeyList(byte unused) {
    }
}

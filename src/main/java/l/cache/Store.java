package l.cache;

import java.util.Hashtable;

/**
 * One store of the image cache: entries by the id's decimal text.
 */
public final class Store extends Hashtable {
    public Store() {
    }

    /**
     * The byte argument is not read; both constructors make an empty table.
     */
    public Store(byte unused) {
    }
}

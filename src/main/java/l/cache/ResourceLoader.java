package l.cache;

import java.util.Vector;

/**
 * Asks for images the cache misses: each request is kept as "group_id", in the order asked.
 */
public final class ResourceLoader {
    private static final ResourceLoader instance = new ResourceLoader();
    public final Vector requests = new Vector();

    public static ResourceLoader getInstance() {
        return instance;
    }

    public final void request(short id, short group) {
        requests.addElement(group + "_" + id);
    }
}

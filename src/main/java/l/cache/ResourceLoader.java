package l.cache;

import java.util.Hashtable;
import java.util.Vector;

import l.app.Game;
import l.game.ImageWrapper;
import l.net.PacketCodec;

/**
 * Asks the server for images the cache misses: each request goes out as a frame of type REQUEST
 * ([u16 id][u16 group]) and is kept as "group_id" until its answer, the image's bytes, comes back;
 * the server answers in the order asked. The answer fills the cache entry that waits for it; once
 * nothing is waiting the loaded images can be used (Game.ready).
 */
public final class ResourceLoader {
    public static final byte REQUEST = 60;
    private static final ResourceLoader instance = new ResourceLoader();
    public final Vector requests = new Vector();
    private final Hashtable waiting = new Hashtable();

    public static ResourceLoader getInstance() {
        return instance;
    }

    public final void request(short id, short group) {
        // The same key await and receive use, e.g. group 4500, id 7 gives "4500_7".
        requests.addElement(group + "_" + id);
        // Any outstanding request makes loaded images unusable until every request is answered.
        Game.ready = false;
        // Big-endian 16-bit halves: id 0x1234 goes out as 0x12, 0x34, then group the same way.
        PacketCodec.instance.post(REQUEST, new byte[] { (byte) (id >> 8), (byte) id, (byte) (group >> 8), (byte) group });
    }

    /** The entry waits for the answer to the request just made. */
    public final void await(CachedImage entry) {
        // Must follow request directly, since it pairs the entry with the latest request.
        waiting.put(requests.lastElement(), entry);
    }

    /** The answer to the oldest request: an image that does not decode leaves its entry empty. */
    public final void receive(byte[] data) {
        // An answer that arrives with nothing asked is dropped.
        if (requests.isEmpty()) {
            return;
        }
        // Answers are matched by order, not by content: the oldest request takes this data.
        CachedImage entry = (CachedImage) waiting.remove(requests.elementAt(0));
        requests.removeElementAt(0);
        if (entry != null) {
            try {
                entry.cache = ImageWrapper.fromBytes(data);
                entry.init();
            } catch (Exception e) {
                // A failed decode is logged, and the request still counts as answered.
                e.printStackTrace();
            }
        }
        // ready becomes true only once the last request is answered.
        Game.ready = requests.isEmpty();
    }
}

package o.network;

import java.util.Hashtable;

/**
 * Replies by group and id: a lookup of an id not yet held creates its reply.
 */
public final class Registry {
    public static Hashtable replies = new Hashtable();

    public static Reply lookup(short id, Hashtable table, short group) {
        // The key is the sum of group and id: group 6000 with id 12 gives 6012.
        Integer k = new Integer(group + id);
        Reply reply = (Reply) table.get(k);
        // A miss stores a new reply, so a lookup that returns always gives a non-null reply.
        if (reply == null) {
            table.put(k, reply = new Reply(id));
        }
        return reply;
    }
}

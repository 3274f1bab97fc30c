package core.commands;

import java.util.Hashtable;

/**
 * Items by group and id, made once; an item nobody loaded has no image.
 */
public final class ItemFactory {
    public static final Hashtable store = new Hashtable();

    /**
     * Uses the store passed in, not the static store field of the same name.
     */
    public static Item create(short id, Hashtable store, short group) {
        // Group fills the high 16 bits and id the low 16; the mask stops a negative id from
        // spilling into the group. Group 1, id -1 gives 0x0001FFFF.
        Integer key = new Integer(group << 16 | id & 0xFFFF);
        Item item = (Item) store.get(key);
        if (item == null) {
            item = new Item();
            store.put(key, item);
        }
        return item;
    }
}

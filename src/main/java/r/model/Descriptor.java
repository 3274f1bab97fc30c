/*
 * Mutable record pairing two short numbers and a name with an Item array.
 */
package r.model;

import r.ui.Item;

public final class Descriptor {
    public short major;
    public short minor;
    public String name;
    public Item[] items;

    public Descriptor(short major, short minor, String name, Item[] items) {
        this.major = major;
        this.minor = minor;
        this.name = name;
        // Keeps the caller's array itself, not a copy.
        this.items = items;
    }
}

/*
 * Public mutable wrapper around an Item array; items stays null until something assigns it.
 */
package model.entries;

import model.shapes.Item;

public final class ItemHolder {
    public Item[] items;
}

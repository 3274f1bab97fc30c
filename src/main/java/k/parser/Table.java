/*
 * Holds a public, mutable array of Entry items, with no accessors or checks.
 */
package k.parser;

import k.data.Entry;

public final class Table {
    public Entry[] items;
}

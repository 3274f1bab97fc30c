/*
 * Holds a string array with a count and an index that starts at -1.
 */
package p.core;

public final class StringTable {

    public String[] entries;
    public int count;
    public int index = -1;
}

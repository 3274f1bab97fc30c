/*
 * Holds string values, a count, and a cursor starting at -1.
 */
package t.common;

public final class StringTable {

    public String[] values;
    public int size;
    public int current = -1;
}

/*
 * A plain mutable holder of two public ints and a String, with no behavior.
 */
package n.core;

public final class Entry {
    public int   first;
    public int   second;
    public String third;
}

/*
 * Plain mutable holder of two ints and a label, with no constructor or checks.
 */
package p.common;

public final class Entry {
    public int first;
    public int second;
    public String label;
}

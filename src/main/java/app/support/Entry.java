/*
 * Mutable holder pairing an integer code and count with text.
 */
package app.support;

public final class Entry {
    public int code;
    public int count;
    public String text;
}

/*
 * Mutable record of a short version, short flags and byte kind.
 */
package app.support;

public final class Header {
    public short version;
    public short flags;
    public byte kind;
}

/*
 * Groups a byte array with its reader; token starts at -1.
 */
package t.core;

public final class Payload {
    public long token = -1;
    public byte[] data;
    public PayloadReader reader;
}

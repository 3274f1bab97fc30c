/*
 * Mutable holder pairing a byte array with a stamp and key.
 */
package m.model;

public final class Payload {
    public byte[] data;
    /**
     * Starts at -1 until something assigns it.
     */
    public long stamp = -1;
    public Key key;
}

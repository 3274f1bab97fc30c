/*
 * Bundles a byte array with its stream; lastOffset starts at -1.
 */
package n.core;

public final class Payload {

    public byte[] data;
    public long lastOffset = -1L;
    public PayloadStream stream;
}

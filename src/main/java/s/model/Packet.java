/*
 * Bundles a byte array, a Holder reference and an offset that starts at -1.
 */
package s.model;

import s.binding.Holder;

public final class Packet
{
    public byte[] bytes;

    public Holder holder;

    public long offset = -1L;
}

/*
 * Bundles raw bytes, a holder reference and a marker starting at -1.
 */
package r.model;

public final class Payload
{
  public byte[] data;
  public Holder holder;
  public long marker = -1L;
}

/*
 * Mutable holder of two shorts and a byte, all starting at zero.
 */
package r.internal;

public final class ShortFlags {
  public short first;
  public short second;
  public byte flag;
}

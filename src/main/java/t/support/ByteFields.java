/*
 * Holds five public mutable byte values set by one constructor.
 */
package t.support;

/** 5 byte fields */
public final class ByteFields {
  public byte                   d0;
  public byte                   d1;
  public byte                   d2;
  public byte                   d3;
  public byte                   d4;

  /**
   * Takes d4 first, then d0 through d3 in order.
   */
  public ByteFields(final byte d4, final byte d0, final byte d1,
      final byte d2, final byte d3) {
    this.d4 = d4;
    this.d0 = d0;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
  }
}

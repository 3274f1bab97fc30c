package t.support;

/** 2 short fields and a byte field */
public final class ShortAndByte {
  public short                  dim;
  public short                  lod;
  /**
   * A byte holds -128 to 127, so larger lengths wrap negative.
   */
  public byte                   edgeLength;
}

/*
 * Holds three public mutable int values.
 */
package t.support;

/** 3 int fields */
public final class IntTriple {
  public int                    x;
  public int                    y;
  public int                    z;

  /**
   * Arguments come in order z, x, y.
   */
  public IntTriple(final int z, final int x, final int y) {
    this.z = z;
    this.x = x;
    this.y = y;
  }

}

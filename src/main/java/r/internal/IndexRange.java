/*
 * Stores an index and its from and to ints; the constructor does not check their order.
 */
package r.internal;

public final class IndexRange {
  public IndexRange(int index, int from, int to) {
    this.index = index;
    this.from = from;
    this.to = to;
  }

  public int index;
  public int from;
  public int to;
}

/*
 * Holds a grid's size, step, x/y/z position and three int arrays, all public and mutable; cellSize
 * is one value shared by every instance.
 */
package s.grid;

public final class Grid {
  /** Pixels per cell of the screen grid. */
  public static int cellSize = 1;
  public short size;
  public byte step;

  public int x, y, z;

  /**
   * Starts as an empty array rather than null, so length reads work until a caller assigns
   * storage.
   */
  public int[] values = new int[0];
  public int[] buffer = new int[0];
  public int[] table = new int[0];

  public Grid(short size, byte step) {
    this.size = size;
    this.step = step;
  }

  public final void setPosition(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
}

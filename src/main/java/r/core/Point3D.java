/*
 * Holds a three-dimensional integer position whose coordinates are narrowed to shorts, so
 * out-of-range ints wrap, plus two byte fields left at zero.
 */
package r.core;

public final class Point3D {
  public Point3D(int x, int y, int z) {
    this.z = (short) z;
    this.x = (short) x;
    this.y = (short) y;
  }

  public byte first;
  public short z;
  public short x;
  public short y;
  public byte second = 0;
}

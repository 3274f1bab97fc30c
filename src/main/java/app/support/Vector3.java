/*
 * Mutable integer x, y, z triple, set in that order by its constructor.
 */
package app.support;

public final class Vector3 {
    public int y;
    public int z;
    public int x;

    public Vector3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}

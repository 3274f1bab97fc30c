/*
 * Mutable holder for a byte state, three short dimensions, and a dirty flag that starts false.
 */
package s.tiles;

public final class Header {
    public byte state;
    public short width;
    public short height;
    public short depth;
    public boolean dirty = false;

    public Header(byte step,
                  short width, short height,
                  short depth) {
        // The step argument is stored as the state field.
        this.state = step;
        this.width = width;
        this.height = height;
        this.depth = depth;
    }
}

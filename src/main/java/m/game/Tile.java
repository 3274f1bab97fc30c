/*
 * Tracks a tile's position, kind, step and grid, and reports whether it overlaps the camera view;
 * collides first caches the image size, then tests the tile's box, widened by that size on each
 * side, against the screen rectangle.
 */
package m.game;

import m.pump.Frame;
import m.ui.Scene;
import m.ui.Screen;
import m.ui.Sprite;
import m.ui.Sprites;

public class Tile extends Sprite {
    public byte kind;
    public byte step;
    public short x;
    public short y;
    public int[][] grid;
    public boolean ready = true;

    public Tile() {
    }

    /**
     * Placeholder form: an empty grid, y and step of -1, zero size, and not ready.
     */
    public Tile(short x) {
        this.x = x;
        this.grid = new int[0][2];
        this.y = -1;
        this.step = -1;
        this.width = 0;
        this.height = 0;
        ready = false;
    }

    public Tile(short x, short y, int width, int height,
                int[][] grid, byte step) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.grid = grid;
        this.step = step;
        ready = true;
    }

    public void draw(Scene other) {
    }
    public void reset() {
    }
    public boolean collides() {
        Frame frame;
        // The size is fetched only while a dimension is still zero and kind is not 1; the frame
        // assignment runs only if those tests pass.
        if ((imageHeight == 0 || imageWidth == 0)
                && kind != 1
                && (frame = Sprites.getSprite(y, Sprites.cache, (short) 0)).content
                != null
        ) {
            // cache the image size
            imageWidth = frame.content.image.getWidth();
            imageHeight = frame.content.image.getHeight();
        }

        // true when the tile overlaps the visible area
        if (posX + width + imageWidth >= Camera.position.x
                && posX + width - imageWidth <= Camera.position.x + Screen.width
                && posY + height + imageHeight >= Camera.position.y
                && posY + height - imageHeight <= Camera.position.y + Screen.height) {
            return true;
        }
        return false;
    }
}

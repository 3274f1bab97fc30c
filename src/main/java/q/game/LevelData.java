package q.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import q.Static;
import q.graphics.ClippedGraphics;

public final class LevelData {
    public short id;
    public short min;
    public short max;
    public short step;

    public LevelData(int id, int min, int max, int step) {
        this.id = (short) id;
        this.min = (short) min;
        this.max = (short) max;
        this.step = (short) step;
    }

    public LevelData() {
    }

    private static int[][] levels;

    // Reads a row count (at most 600 rows are kept), then per row one unsigned byte and four shorts.
    public static void load(byte[] data) {
        try {
            DataInputStream stream;
            short count;
            // The row count is a signed short, so a stored count above 600 is clamped to 600; a
            // negative count makes the array allocation throw, which the catch below absorbs.
            if ((count = (stream = new DataInputStream(new ByteArrayInputStream(data))).readShort()) > 600) {
                count = 600;
            }
            levels = new int[count][];
            for (int i = 0; i < count; i++) {

                // Each row holds five ints: the unsigned byte (0 to 255) first, then the four
                // signed shorts widened in read order.
                levels[i] = new int[5];

                levels[i][0] = stream.readUnsignedByte();

                levels[i][1] = stream.readShort();
                levels[i][2] = stream.readShort();
                levels[i][3] = stream.readShort();
                levels[i][4] = stream.readShort();
            }
        } catch (Exception e) {
            // A truncated buffer leaves the rows read so far filled and the remaining rows null,
            // because the table was allocated before reading.
            e.printStackTrace();
        }
    }

    // Draws the whole sprite with the given id, if it can be found.
    public static void drawSprite(ClippedGraphics g, int id, int x, int y, int transform,
            int anchor) {
        Sprite sprite;
        if ((sprite = SpriteCache.get((short) id,
                        SpriteCache.source,
                        (short) 10000)).image
                != null) {
            g.drawRegion(sprite.image, 0,
                    0, sprite.width,
                    sprite.height,
                    transform, x, y, anchor);
        }
    }

    /** Draws each row read (sprite id, x, y, transform, anchor), moved by dx, dy. */
    public static void draw(ClippedGraphics g, int dx, int dy) {
        for (int r = 0; levels != null && r < levels.length && levels[r] != null; r++) {
            drawSprite(g, levels[r][0], dx + levels[r][1], dy + levels[r][2], levels[r][3], levels[r][4]);
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        // After this, levels is null until load runs again.
        levels = null;
    }

    static {
        Static.regClass(97);
        cinitclone();
    }
}

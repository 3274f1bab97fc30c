package l.render;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import l.Static;
import l.cache.CachedImage;
import l.cache.ImageCache;
import l.game.GraphicsWrapper;

public final class LevelTable {
    private static int[][] table;
    public short first;
    public short second;
    public short third;
    public short fourth;

    public LevelTable(int first,
            int second, int third, int fourth) {
        this.first = (short) first;
        this.second = (short) second;
        this.third = (short) third;
        this.fourth = (short) fourth;
    }

    public LevelTable() {}

    /**
     * Fills the shared static table from a big-endian byte blob; a read or parse failure prints
     * the trace and leaves any partly filled table in place.
     */
    public static void load(byte[] data) {
        try {
            DataInputStream stream;
            short count;
            // the entry count is capped at 600
            if ((count = (stream = new DataInputStream(
                    new ByteArrayInputStream(data))).readShort()) > 600) {
                count = 600;
            }
            // A negative count from readShort throws NegativeArraySizeException here, which the
            // catch swallows.
            table = new int[count][];
            // each record: one unsigned byte followed by four shorts
            for (int i = 0; i < count; i++) {
                // Row layout is [byte, short, short, short, short], so one record is 9 bytes; 600
                // records read 5402 bytes including the count.
                table[i] = new int[5];
                table[i][0] = stream.readUnsignedByte();
                table[i][1] = stream.readShort();
                table[i][2] = stream.readShort();
                table[i][3] = stream.readShort();
                table[i][4] = stream.readShort();
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Draws only when the cached entry has an image; lookup must not return null or this throws.
     */
    public static void process(GraphicsWrapper target,
            int id, int x, int y, int transform, int anchor) {
        CachedImage entry;
        if ((entry = ImageCache
                .lookup(
                        (short) id,
                        ImageCache.cache01,
                        (short) 10000))
                .image
                != null) {
            // drawRegion takes the transform before the position.
            target.drawRegion(
                    entry.image,
                    0,
                    0,
                    entry.width,
                    entry.height,
                    transform,
                    x,
                    y,
                    anchor);
        }
    }

    /** The rows loaded. */
    public static int size() {
        return table == null ? 0 : table.length;
    }

    /** Asks the image cache for the image of the row, as process looks it up. */
    public static void preload(int row) {
        ImageCache.lookup((short) table[row][0], ImageCache.cache01, (short) 10000);
    }

    /** Draws each row: its image at x, y with its transform and anchor. */
    public static void draw(GraphicsWrapper target) {
        for (int i = 0; i < size(); i++) {
            process(target, table[i][0], table[i][1], table[i][2], table[i][3], table[i][4]);
        }
    }

    static {
        Static.regClass(97);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {
        table = null;
    }
}

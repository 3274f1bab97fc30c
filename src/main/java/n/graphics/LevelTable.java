/*
 * Reads a table of image placements from a byte array into shared static rows and draws them
 * through a Painter. loadTable fills the rows, draw walks them and hands each to drawEntry, and
 * clears drops them, so draw shows nothing until loadTable has run. Instances only hold four short
 * values.
 */
package n.graphics;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import n.Static;

public final class LevelTable {

    /**
     * Each row is {image id, x, y, transform, anchor}; this is null before loadTable and after
     * clears.
     */
    private static int[][] rows;
    public short first;
    public short second;
    public short third;
    public short fourth;
    static {
        Static.regClass(97);
        cinitclone();
    }

    public LevelTable(int first,
            int second, int third, int fourth) {
        // Narrowing to short wraps values outside -32768..32767; for example, 40000 becomes
        // -25536.
        this.first = (short) first;
        this.second = (short) second;
        this.third = (short) third;
        this.fourth = (short) fourth;
    }

    public LevelTable() {
    }

    public static void loadTable(byte[] data) {
        try {
            DataInputStream stream;
            short count;
            // the row count is capped at 600; each row is one unsigned byte followed by four shorts
            if ((count = (stream = new DataInputStream(new ByteArrayInputStream(data))).readShort()) > 600) {
                count = 600;
            }
            // A negative count throws here, and the catch reports it and leaves rows as it was.
            rows = new int[count][];
            for (int i = 0; i < count; i++) {
                rows[i] = new int[5];
                // The id is read unsigned, so it is always between 0 and 255.
                rows[i][0] = stream.readUnsignedByte();
                rows[i][1] = stream.readShort();
                rows[i][2] = stream.readShort();
                rows[i][3] = stream.readShort();
                rows[i][4] = stream.readShort();
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public static void drawEntry(Painter painter,
            int id, int x, int y, int transform, int anchor) {
        ImageHolder entry;
        // Looks the id up in Icons.table under group 10000; nothing is drawn when the holder has
        // no image.
        if ((entry = Icons.get((short) id,
                Icons.table,
                (short) 10000)).image
                != null) {
            // Draws the whole image, starting at its top-left corner.
            painter.drawRegion(entry.image,
                    0, 0,
                    entry.width,
                    entry.height,
                    transform, x, y, anchor);
        }
    }
    /**
     * Draws every row: its image (group 10000) at its place moved by (dx, dy), with its transform and
     * anchor.
     */
    public static void draw(Painter painter, int dx, int dy) {
        for (int i = 0; rows != null && i < rows.length; i++) {
            // For example, row {5, 10, 20, 0, 3} with dx=2 and dy=-4 draws image 5 at (12, 16).
            drawEntry(painter, rows[i][0], rows[i][1] + dx, rows[i][2] + dy, rows[i][3], rows[i][4]);
        }
    }

    public static void cinitclone() {
    }

    public static void clears(){
        // After this, draw does nothing until loadTable runs again.
        rows=null;
    }
}

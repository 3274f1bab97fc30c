package p.levels;

import p.graphics.GraphicsWrapper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import p.Static;

public final class LevelTable {
    private static int[][] table;

    static {
        Static.regClass(97);
        initStatics();
    }

    public short first;
    public short second;
    public short third;
    public short fourth;

    public LevelTable(int first,
             int second,
             int third, int fourth) {
        this.first = (short) first;
        this.second = (short) second;
        this.third = (short) third;
        this.fourth = (short) fourth;
    }

    public LevelTable() {
    }

    public static void load(byte[] data) {
        DataInputStream p;
        try {
            short m;
            // row count is capped at 600
            if ((m = (p = new DataInputStream(new ByteArrayInputStream(data))).readShort()) > 600) m = 600;

            // At most 600 rows are allocated; a negative count makes the array allocation throw,
            // which the catch below absorbs, leaving the old table in place.
            table = new int[m][];

            for (int i = 0; i < m; ++i) {
                table[i] = new int[5];
                // Each record is one unsigned byte followed by four signed shorts, nine bytes per
                // row, so 600 rows read 5400 bytes after the count.
                table[i][0] = p.readUnsignedByte();
                table[i][1] = p.readShort();
                table[i][2] = p.readShort();
                table[i][3] = p.readShort();
                table[i][4] = p.readShort();
            }
        } catch (Exception e) {
            // A short or truncated buffer ends loading here; rows already read stay in the table,
            // later rows stay null.
            e.printStackTrace();
        }
    }

    public static void build(GraphicsWrapper p, int id,
                             int position, int costUnique,
                             int costCommon,
                             int diff) {
        Resource index;

        // Rendering happens only when the cached resource has content; otherwise nothing is drawn.
        if ((index = ResourceCache.lookup((short) id,
                ResourceCache.defaultPool, (short) 10000)).content != null) {
            p.drawRegion(
                    index.content,
                    0,
                    0,
                    index.width,
                    index.height,
                    costCommon,
                    position,
                    costUnique, diff);
        }
    }

    /** The rows loaded. */
    public static int count() {
        return table == null ? 0 : table.length;
    }

    /** A row: its byte, then its four shorts. */
    public static int[] row(int index) {
        return table[index];
    }

    public static void initStatics() {
    }

    public static void clears() {
        table = null;
    }

}

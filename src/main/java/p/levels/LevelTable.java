/*
 * Parses a binary table of level rows into shared static state and draws cached resources. load
 * replaces the table, and the count and row methods read it back until clears drops it. Instances
 * just hold four values narrowed to short.
 */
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
        // Narrowing keeps only the low 16 bits of each value, so 70000 is stored as 4464.
        this.first = (short) first;
        this.second = (short) second;
        this.third = (short) third;
        this.fourth = (short) fourth;
    }

    public LevelTable() {
    }

    public static void load(byte[] data) {
        DataInputStream in;
        try {
            short rows;
            // row count is capped at 600
            if ((rows = (in = new DataInputStream(new ByteArrayInputStream(data))).readShort()) > 600) rows = 600;

            // The table is assigned before its rows are read, so if the data ends early, later
            // rows stay null. Each row takes 9 bytes after the 2-byte count.
            table = new int[rows][];

            for (int i = 0; i < rows; ++i) {
                table[i] = new int[5];
                table[i][0] = in.readUnsignedByte();
                table[i][1] = in.readShort();
                table[i][2] = in.readShort();
                table[i][3] = in.readShort();
                table[i][4] = in.readShort();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void build(GraphicsWrapper g, int id,
                             int x, int y,
                             int transform,
                             int anchor) {
        Resource resource;

        // The image is drawn whole, from its top-left corner, only when the cache returns content.
        if ((resource = ResourceCache.lookup((short) id,
                ResourceCache.defaultPool, (short) 10000)).content != null) {
            g.drawRegion(
                    resource.content,
                    0,
                    0,
                    resource.width,
                    resource.height,
                    transform,
                    x,
                    y, anchor);
        }
    }

    /** The rows loaded. */
    public static int count() {
        // Returns 0 before any load or after clears.
        return table == null ? 0 : table.length;
    }

    /** A row: its byte, then its four shorts. */
    public static int[] row(int index) {
        // Throws if the index is out of range or no table is loaded.
        return table[index];
    }

    public static void initStatics() {
    }

    public static void clears() {
        table = null;
    }

}

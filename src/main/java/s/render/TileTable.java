package s.render;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

import s.Static;
import s.graphics.ImageHolder;

public final class TileTable
{
    /**
     * Stored as shorts, so the constructor keeps only the low 16 bits of each int argument: 70000
     * becomes 4464.
     */
    public short minX, minY, maxX, maxY;

    static
    {
        Static.regClass(97);
        cinitclone();
    }

    public TileTable (int minX, int minY, int maxX, int maxY)
    {
        this.minX = (short) minX;
        this.minY = (short) minY;
        this.maxX = (short) maxX;
        this.maxY = (short) maxY;
    }
    public TileTable ()
    {
    }
    /**
     * Each entry holds five ints in order: image id, x, y, transform and anchor. It is null until
     * loadRows runs and again after clears.
     */
    private static int[][] rows;
    // Reads at most 600 records, each one unsigned byte followed by four shorts.
    public static void loadRows(byte[] defaultLevel)
    {
        int count;
        try
        {
            DataInputStream stream;
            // The leading short is the record count. A negative count makes the array allocation
            // throw, which the catch swallows, leaving rows as it was.
            if ((count = (stream = new DataInputStream(new ByteArrayInputStream(defaultLevel))).readShort()) > 600) count = 600;
            rows = new int[count][];
            for (int i = 0; i < count; i++)
            {
                rows[i] = new int[5];
                rows[i][0] = stream.readUnsignedByte();
                rows[i][1] = stream.readShort();
                rows[i][2] = stream.readShort();
                rows[i][3] = stream.readShort();
                rows[i][4] = stream.readShort();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public static void cinitclone()
    {
    }
    public static void clears()
    {
        rows = null;
    }
    /** Draws each row loaded: its image id, place, transform and anchor. */
    public static void draw(Graphics graphics)
    {
        // A stream that ends early throws inside loadRows and leaves trailing entries null, so the
        // loop stops at the first null row.
        for (int i = 0; rows != null && i < rows.length && rows[i] != null; i++)
        {
            drawImage(graphics, rows[i][0], rows[i][1], rows[i][2], rows[i][3], rows[i][4]);
        }
    }
    public static void drawImage(Graphics graphics, int id, int x, int y, int transform, int anchor)
    {
        ImageHolder found;
        // Only a loaded image is drawn, as a full region from its origin. A holder with a null
        // image is skipped silently.
        if ((found = ImageCache.load((short) id, ImageCache.defaultSource, (short) 10000)).image != null)
        {
            graphics.drawRegion(found.image, 0, 0, found.width, found.height, transform, x, y, anchor);
        }
    }
}

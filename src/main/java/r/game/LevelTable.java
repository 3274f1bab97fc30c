package r.game;

import r.Static;
import r.graphics.GraphicsWrapper;

public final class LevelTable
{

    private static int levels[][];
    public short first;
    public short second;
    public short third;
    public short fourth;

    /**
     * Arguments are narrowed to short, so 40000 is stored as -25536.
     */
    public LevelTable(int first, int second, int third, int fourth)
    {
        this.first = (short)first;
        this.second = (short)second;
        this.third = (short)third;
        this.fourth = (short)fourth;
    }

    public LevelTable()
    {
    }

    // Reads up to 600 rows of five values each: one unsigned byte followed by four shorts.
    public static void load(byte data[])
    {
        try
        {
            java.io.DataInputStream stream = new java.io.DataInputStream(new java.io.ByteArrayInputStream(data));
            int count = stream.readShort();
            // A negative count from readShort is not clamped, so new int[count][] would throw and
            // leave levels unchanged from before.
            if(count > 600)
                count = 600;
            levels = new int[count][];
            for(int i = 0; i < count; i++)
            {
                levels[i] = new int[5];
                // Each row is five ints; the first is an unsigned byte (0 to 255), the rest signed
                // shorts read in stream order.
                levels[i][0] = stream.readUnsignedByte();
                levels[i][1] = stream.readShort();
                levels[i][2] = stream.readShort();
                levels[i][3] = stream.readShort();
                levels[i][4] = stream.readShort();
            }

        }
        catch(Exception exception)
        {
            // A truncated stream leaves levels allocated with the rows after the failure still
            // null.
            exception.printStackTrace();
        }
    }

    // Draws the whole sprite with the given id at (x, y) if it can be obtained.
    public static void apply(GraphicsWrapper renderer, int id, int x, int y, int transform, int anchor)
    {
        Sprite level = SpriteCache.get((short)id, SpriteCache.DEFAULT_GROUP, (short)10000);
        // Only a missing image is checked; the sprite returned by SpriteCache.get is dereferenced
        // without a null check.
        if(level.image != null)
            renderer.drawRegion(level.image, 0, 0, level.width, level.height, transform, x, y, anchor);
    }

    /** @return the row of the given index (its five values), or null when the table has none */
    public static int[] row(int index)
    {
        return levels != null && index >= 0 && index < levels.length ? levels[index] : null;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
        levels = null;
    }

    static 
    {
        Static.regClass(97);
        cinitclone();
    }
}

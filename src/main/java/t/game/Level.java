package t.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import t.Static;
import t.cache.Entry;
import t.cache.ImageCache;
import t.render.Painter;

public final class Level {
    private static int[][] rows;
    public short first, second, third, fourth;

    static {
        Static.regClass(97);
        cinitclone();
    }
    
    public Level(int first, int second, int third, int fourth) {
        // Arguments outside the short range wrap, e.g. 40000 becomes -25536.
        this.first = (short) first;
        this.second = (short) second;
        this.third = (short) third;
        this.fourth = (short) fourth;
    }

    public Level() {
    }
    
    public static void load(byte[] defaultLevel) {
        try {
        	DataInputStream level = new DataInputStream(new ByteArrayInputStream(defaultLevel));
        	// The count is a signed short, so a value of 0x8000 or above reads as negative and the
        	// array allocation below throws; the catch then leaves rows unchanged.
        	short length = level.readShort();
        	// at most 600 rows are kept
        	if (length > 600) {
        		length = 600;
        	}
            rows = new int[length][];
        	// each row: one unsigned byte followed by four shorts
        	for (int i = 0; i < length; i++) {
        		rows[i] = new int[5];
        		rows[i][0] = level.readUnsignedByte();
        		rows[i][1] = level.readShort();
        		rows[i][2] = level.readShort();
        		rows[i][3] = level.readShort();
        		rows[i][4] = level.readShort();
        	}
        } catch(Exception exception) {
        	exception.printStackTrace();
        }
    }
    
    public static void draw(Painter instance, int imageId, int x, int y, int transform, int anchor) {
        Entry entry;
        entry = ImageCache.getOrCreate(
        		(short) imageId,
        		ImageCache.slot1,
        		(short) 10000);
        // Nothing is drawn when the cache entry holds no image.
        if (entry.image != null) {
    		instance.drawRegion(entry.image, 
    			0, 0, 
    			entry.width, 
    			entry.height, 
    			transform, x, y,
    			anchor);
        }
    }

    /** Draws each row of the level: the image of its id at its place, with its transform and anchor. */
    public static void paint(Painter g) {
        for (int i = 0; rows != null && i < rows.length; i++) {
            draw(g, rows[i][0], rows[i][1], rows[i][2], rows[i][3], rows[i][4]);
        }
    }

    /** The map of columns by lines 24-pixel tiles: the tile under each row's place is taken (1), the others free. */
    public static World world(int columns, int lines) {
        int[][] tiles = new int[lines][columns];
        for (int i = 0; rows != null && i < rows.length; i++) {
            if (rows[i][2] >= 0 && rows[i][2] / 24 < lines && rows[i][1] >= 0 && rows[i][1] / 24 < columns) {
                tiles[rows[i][2] / 24][rows[i][1] / 24] = 1;
            }
        }
        return new World(tiles);
    }

    public static void cinitclone() {
    }

    public static void clears() {
        // After this, rows stays null until load runs again.
        rows = null;
    }
}

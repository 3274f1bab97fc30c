/*
 * Keeps one static table of image placements: load parses big-endian records into it, draw paints
 * each row through lookup, and clears empties it so draw paints nothing. The four short instance
 * fields are not read by these static methods.
 */
package m.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import m.Static;
import m.graphics.ImageHolder;
import m.render.Painter;

public final class LevelTable {
  private static int[][] table;
  public short first;
  public short second;
  public short third;
  public short fourth;

  static {
    Static.regClass(97);
    cinitclone();
  }

  public LevelTable(int first, int second, int third, int fourth) {
    this.first = (short)first;
    this.second = (short)second;
    this.third = (short)third;
    this.fourth = (short)fourth;
  }

  public LevelTable() {}
  
  public static void cinitclone() {}
  
  // Reads a count (capped at 600) followed by records of one unsigned byte and four shorts.
  public static void load(byte[] data) {
    try {
      DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
      short count;
      if ((count = dataInputStream.readShort()) > 600)
        count = 600; 
      table = new int[count][];
      for (int i = 0; i < count; i++) {
        table[i] = new int[5];
        table[i][0] = dataInputStream.readUnsignedByte();
        table[i][1] = dataInputStream.readShort();
        table[i][2] = dataInputStream.readShort();
        table[i][3] = dataInputStream.readShort();
        table[i][4] = dataInputStream.readShort();
      } 
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public static void lookup(Painter graphics, int id, int x, int y, int transform, int anchor) {
    ImageHolder entry = ImageCache.get((short)id, ImageCache.pool, (short)10000);
    
    // Ids whose cached entry has no image are skipped without drawing.
    if (entry.image == null) {
      return;
    }
    
    graphics.drawRegion(entry.image, 0, 0, entry.width, entry.height, transform, x, y, anchor);
  }

  /** Draws each row (image id, x, y, transform, anchor) offset by dx, dy; returns the rows drawn. */
  public static int draw(Painter graphics, int dx, int dy) {
    int rows = 0;
    // If the data ended early, the rows after the failure stay null, so drawing stops at the first
    // null row.
    for (; table != null && rows < table.length && table[rows] != null; rows++) {
      lookup(graphics, table[rows][0], dx + table[rows][1], dy + table[rows][2], table[rows][3], table[rows][4]);
    }
    return rows;
  }

  public static void clears() {
    table = null;
  }
}

/*
 * Loads a table of image placements from a byte array into static state, and draws every
 * placement. Each row holds an image id, x, y, transform and anchor. parse must run before draw
 * has anything to draw. clears drops the table, and draw then does nothing.
 */
package k.render;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import k.Static;
import k.graphics.ImageHolder;

public final class LevelTable {
	public LevelTable(int a, int b, int c, int d) {
		levelOne = (short) a;
		levelTwo = (short) b;
		levelThree = (short) c;
		levelFour = (short) d;
	}

	public LevelTable() {
		
	}

	public static void parse(byte[] data) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			short rows = in.readShort();

			// The row count is capped at 600. A negative count makes the array allocation throw,
			// and the catch below only prints that.
			if (rows > 600) {
				rows = 600;
			}
			levelTable = new int[rows][];

			// each row: one unsigned byte followed by four shorts
			for (int j = 0; j < rows; j++) {
				levelTable[j] = new int[5];
				levelTable[j][0] = in.readUnsignedByte();
				levelTable[j][1] = in.readShort();
				levelTable[j][2] = in.readShort();
				levelTable[j][3] = in.readShort();
				levelTable[j][4] = in.readShort();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void apply(GraphicsWrapper target, int id, int x, int y, int transform, int anchor) {
		final ImageHolder holder;

		// Draws only when the looked-up holder has an image, and then draws its whole area from
		// 0,0 at its own width and height.
		if ((holder = ResourceCache.getById((short) id, ResourceCache.sharedStore, (short) 10000)).image != null) {
			target.drawRegion(holder, 0, 0, holder.width, holder.height, transform, x, y, anchor);
		}
	}

	/**
	 * Draws every row of the level: its image id, x, y, transform and anchor.
	 */
	public static void draw(GraphicsWrapper target) {
		for (int j = 0; levelTable != null && j < levelTable.length; j++) {
			apply(target, levelTable[j][0], levelTable[j][1], levelTable[j][2], levelTable[j][3], levelTable[j][4]);
		}
	}

	public static void cinitclone() {
		
	}

	public static void clears() {
		levelTable = null;
	}

	private static int levelTable[][];
	public short levelOne;
	public short levelTwo;
	public short levelThree;
	public short levelFour;

	static {
		Static.regClass(97);

		cinitclone();
	}
}

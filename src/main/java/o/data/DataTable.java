/*
 * Parses a binary table of rows, each holding a byte and four shorts, and uses a chosen row to
 * fetch a sprite and pass its image, frame size and four style values to an avatar. readTable must
 * run before applyRow finds rows, and clears empties it again.
 */
package o.data;

import o.ui.Sprite;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import o.Static;

public final class DataTable {
	private static int[][] table = null;
	
	public short first;
	public short second;
	public short third;
	public short fourth;
	
	static {
		Static.regClass(97);
		cinitclone();
	}
	
	public DataTable(final int f, final int s, final int t, final int fo) {
		first = (short)f;
		second = (short)s;
		third = (short)t;
		fourth = (short)fo;
	}
	
	public DataTable() {}
	
	public static void readTable(byte[] bin) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(bin));
			short count = in.readShort();
			// A negative count makes the allocation throw; the catch then leaves any earlier table
			// in place.
			if (count > 600) count = 600;
			DataTable.table = new int[count][];
			
			// Input that ends early throws EOFException mid-loop, so later rows stay null, and
			// applyRow skips them.
			for (int i = 0; i < count; i++) {
				DataTable.table[i] = new int[5];
				DataTable.table[i][0] = in.readUnsignedByte();
				DataTable.table[i][1] = in.readShort();
				DataTable.table[i][2] = in.readShort();
				DataTable.table[i][3] = in.readShort();
				DataTable.table[i][4] = in.readShort();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void apply(final Avatar avatar, final int id, int hairStyle, final int clothesStyle, final int clothesType, final int clothesColor) {
		final Sprite sprite = SpriteCache.get((short)id, SpriteCache.pool, (short)10000);
		// only draw once the sprite's image is available
		if (sprite.image != null) {
			// clothesType is passed ahead of hairStyle, unlike the parameter order.
			avatar.set(sprite.image, 0, 0, sprite.frameWidth, sprite.frameHeight, clothesType, hairStyle, clothesStyle, clothesColor);
		}
	}
	
	/**
	 * Applies the row of the table: its byte is the id, its shorts the other four values. A row
	 * that was not read leaves the avatar as it is.
	 */
	public static void applyRow(final Avatar avatar, final int row) {
		if (table != null && row >= 0 && row < table.length && table[row] != null) {
			apply(avatar, table[row][0], table[row][1], table[row][2], table[row][3], table[row][4]);
		}
	}
	
	public static void cinitclone() {}
	
	public static void clears() {
		table = null;
	}
}

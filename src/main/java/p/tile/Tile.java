/*
 * Holds a tile's id, step and limit, plus either a direct label or an index into Labels that
 * describe turns into text; five shared byte codes are set when the class loads and can be zeroed
 * or reset.
 */
package p.tile;

import p.Static;

public final class Tile {

	public String label = "";
	public byte step;
	public byte limit = -1;
	public int index;
	public int id;

	public static byte codeA;
	public static byte codeB;
	public static byte codeC;
	public static byte codeD;
	public static byte codeE;

	public Tile(final int id, final String label, final byte step, final byte limit) {
		this.label = label;
		index = -1;
		this.id = id;
		this.step = step;
		this.limit = limit;
	}

	/**
	 * Leaves label empty, so describe relies on index being non-negative.
	 */
	public Tile(final int index, final int id, final byte step, final byte limit) {
		this.index = index;
		this.id = id;
		this.step = step;
		this.limit = limit;
	}

	public final String describe() {
		// a negative index means the label was given directly
		if (index < 0) {
			return label;
		}
		// Joins the entry's name with the id formatted by that entry's pattern.
		return Labels.entries[index].name+" "+Labels.format(id, Labels.entries[index].pattern);
	}

	public static void clears() {
		codeA = 0;
		codeB = 0;
		codeC = 0;
		codeD = 0;
		codeE = 0;
	}

	/**
	 * Also runs from the static block after registration, so calling it after clears restores the
	 * load-time values.
	 */
	public static void initStatics() {
		codeA = -100;
		codeB = -99;
		codeC = -98;
		codeD = 100;
		codeE = 101;
	}

	static {
		Static.regClass(120);
		initStatics();
	}
}

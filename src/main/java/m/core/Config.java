/*
 * Holds a per-instance step, three short counters and a title, plus a static codes array that the
 * static initializer fills when the class loads.
 */
package m.core;

import m.Static;

public final class Config {
	public byte step;

	public short count1, count2, count3;
	
	public String title = "";

	static public String[] codes;

	static {
		Static.regClass(17);
		cinitclone();
	}

	public Config(byte step) {
		this.step = step;
	}



	/**
	 * Assigns a new nine-entry array, so it also restores codes after clears.
	 */
	static public void cinitclone() {
		codes = new String[] { "aa", "bb", "cc", "dd", "ee", "ff", "gg", "hh", "jj" };
	}

	static public void clears() {
		codes = null;
	}
}

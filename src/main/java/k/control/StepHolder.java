/*
 * Holds a byte step with short offset fields and a label, while a static names array is filled at
 * class load, nulled by clears() and rebuilt by cinitclone().
 */
package k.control;

import k.Static;

public final class StepHolder {
	public byte step;
	public short startOffset;
	public short endOffset;
	public short spanLength;
	public String label = "";

	static {
		Static.regClass(17);
		cinitclone();
	}

	public StepHolder(final byte step) {
		this.step = step;
	}

	public static String[] names;

	public static void cinitclone() {
		names = new String[] { "aa", "bb", "cc", "dd", "ee", "ff", "gg", "hh", "jj", };
	}

	public static void clears() {
		names = null;
	}

}

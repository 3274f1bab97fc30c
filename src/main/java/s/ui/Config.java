/*
 * Holds an entry's text, id, position, flags and step size, and computes how far its caption
 * exceeds the space available. Class loading registers the class and sets three mode bytes, which
 * clears() zeroes.
 */
package s.ui;

import s.Static;
import s.core.Display;

public final class Config {
	public String title;

	public String caption;

	public int id;

	public int position;

	public int offset;

	public short flagBits;

	public byte stepSize = -1;
	
	public static byte modeNone;
	public static byte modeFirst;
	public static byte modeSecond;

	static {
		Static.regClass(30);
		cinitclone();
	}
	
	public Config() {
	}
	
	public Config(String name, String label, int index, int id, short flg, byte step) {
		super();
		title = name;
		caption = label;
		this.id = id;
		position = index;
		flagBits = flg;
		stepSize = step;
		// available space is capped at 260, minus a fixed margin of 130
		int i = 260;
		if (260 > Display.width) {
			i = Display.width;
		}
		i -= 130;
		// E.g. with width 200, 70 remains, so a 100-wide caption gives 30, padded to 60.
		offset = Font.current.getWidth(caption) - i;
		if (offset > 0) {
			offset += 30;
		}
	}

	public static void cinitclone() {
		modeNone = -1;
		modeFirst = 1;
		modeSecond = 2;
	}

	public static void clears() {
		modeNone = 0;
		modeFirst = 0;
		modeSecond = 0;
	}
}

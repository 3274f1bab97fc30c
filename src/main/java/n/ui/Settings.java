package n.ui;

import n.Static;
import n.app.Display;
import n.game.Fonts;

public final class Settings {
	public String name;
	public String label;
	public int amount;
	public int index;
	public int offset;
	public short flags;
	public byte mode = -1;
	public static byte modeUnset;
	public static byte modeFirst;
	public static byte modeSecond;

	static {
		Static.regClass(30);
		cinitclone();
	}

	public Settings() {
	}

	public Settings(String name, String label, int index, int amount, short flags, byte mode) {
		this.name = name;
		this.label = label;
		this.amount = amount;
		this.index = index;
		this.flags = flags;
		this.mode = mode;
		// Space is min(260, Display.width) minus 130. For example, with a limit of 200 the space is
		// 70.
		int available = 260;

		if (260 > Display.width) {
			available = Display.width;
		}

		available -= 130;
		// Excess of the measured label over the available space
		this.offset = Fonts.font.measureText(label) - available;

		// A label measuring 100 against a space of 70 gives 30, and the extra 30 makes it 60. A
		// zero or negative excess is kept unchanged.
		if (this.offset > 0) {
			this.offset += 30;
		}
	}

	public static void cinitclone() {
		modeUnset = -1;
		modeFirst = 1;
		modeSecond = 2;
	}

	public static void clears() {
		modeUnset = 0;
		modeFirst = 0;
		modeSecond = 0;
	}
}

package n.game;

import n.token.Token;

/**
 * What every item shows: ids, names, its enhancement, and the lines of its tooltip, which go to the
 * shared InfoPanel.
 */
public abstract class BaseItem {
	public short id, imageId, plusLevel;
	public byte category;
	public String name, displayName, plusText = "", description = "";
	public int textWidth = 120;
	public int enhanceValue, enhancePercent;

	public final void addLine(String text, byte color) {
		// Every item writes to the one shared panel, so lines from different items collect there
		// until cleared.
		InfoPanel.add(text, color);
	}

	/** A stat line, written by the token of its type. */
	public final void addAttribute(short type, int value, int param) {
		addLine(new Token(type, value, (byte) param, (byte) -1).toText(), (byte) 0);
	}

	/** Divisor 1 shows the value as it is, 10 with one decimal. */
	public static String formatValue(int value, byte divisor) {
		// With divisor 10, 125 shows as 12.5 and 120 as 12.0.
		return divisor > 1 ? value / divisor + "." + value % divisor : String.valueOf(value);
	}
}

package s.gui;

/**
 * A row of a list: its name, count (negative when none), state and icon.
 */
public final class Entry {
	public String name;
	public int count = -1;
	public int state;
	public short icon;
}

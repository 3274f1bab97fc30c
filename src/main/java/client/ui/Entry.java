package client.ui;

/**
 * A row of a list window: a name, a value (negative: none), a state (1 or 2 shows an icon) and
 * the id of its sprite.
 */
public final class Entry {
	public String name;
	public int value;
	public byte state;
	public short iconId;

	public Entry(String name, int value, byte state, short iconId) {
		this.name = name;
		this.value = value;
		this.state = state;
		this.iconId = iconId;
	}
}

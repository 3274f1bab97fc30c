package s.game;

/**
 * A potion: its id and the id of its icon.
 */
public final class Potion {
	public int id;
	public short iconId;

	/**
	 * iconId is a short, so icon ids stay within -32768 to 32767.
	 */
	public Potion(int id, short iconId) {
		this.id = id;
		this.iconId = iconId;
	}
}

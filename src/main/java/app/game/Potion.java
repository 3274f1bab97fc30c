package app.game;

/**
 * A potion: its item id and the id of its icon.
 */
public final class Potion {
	public int itemId;
	public int iconId;

	/**
	 * Both ids are stored as given; nothing here checks that the icon exists.
	 */
	public Potion(int itemId, int iconId) {
		this.itemId = itemId;
		this.iconId = iconId;
	}
}

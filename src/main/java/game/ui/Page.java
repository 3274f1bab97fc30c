package game.ui;

import game.graphics.GameImage;

/**
 * An item the player has: its id, its template and its icon.
 */
public final class Page {
	public int id;
	public ItemTemplate template;
	/**
	 * Not set by the constructor, so it is null until assigned.
	 */
	public GameImage icon;

	public Page(int id, ItemTemplate template) {
		this.id = id;
		this.template = template;
	}
}

package r.ui;

import r.internal.ItemInfo;

/**
 * An item: its id and what its detail menu shows.
 */
public final class Item {
	public int id;
	public ItemInfo info;

	public Item(int id, ItemInfo info) {
		// The given info object itself is kept, not a copy.
		this.id = id;
		this.info = info;
	}
}

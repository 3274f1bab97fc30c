package q.pool;

import q.tree.Item;

public final class ItemPool {
	public int		size;
	public long		noValue	= -1L;
	public Item[]	items;

	public ItemPool() {}

	/**
	 * Only codes 0 to 5 allocate items; any other code, like the no-arg constructor, leaves items
	 * null.
	 */
	public ItemPool(final int i) {
		if (i == 0) {
			items = new Item[5];
		}

		if (i == 2) {
			items = new Item[15];
		}

		if (i == 1) {
			items = new Item[20];
		}

		if (i == 4) {
			items = new Item[2];
		}

		if (i == 5) {
			items = new Item[2];
		}

		if (i == 3) {
			items = new Item[24];
		}
	}
}

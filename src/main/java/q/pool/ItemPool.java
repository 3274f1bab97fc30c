/*
 * Holds an Item array together with a count and a sentinel that defaults to -1.
 */
package q.pool;

import q.tree.Item;

public final class ItemPool {
	public int		size;
	public long		noValue	= -1L;
	public Item[]	items;

	public ItemPool() {}

	/**
	 * Codes 0–5 give capacities 5, 20, 15, 24, 2 and 2; any other code leaves items null.
	 */
	public ItemPool(final int code) {
		if (code == 0) {
			items = new Item[5];
		}

		if (code == 2) {
			items = new Item[15];
		}

		if (code == 1) {
			items = new Item[20];
		}

		if (code == 4) {
			items = new Item[2];
		}

		if (code == 5) {
			items = new Item[2];
		}

		if (code == 3) {
			items = new Item[24];
		}
	}
}

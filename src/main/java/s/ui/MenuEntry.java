package s.ui;

/**
 * An entry of a screen's list, by label; its factory makes the menu item of an entry.
 */
public final class MenuEntry {
	public final String label;

	public MenuEntry(String label) {
		this.label = label;
	}

	/** Makes the menu item of the entry at an index. */
	public static final class Factory {
		private final ElementList items;

		public Factory(ElementList items) {
			this.items = items;
		}

		/**
		 * Items must hold MenuEntry objects or the cast throws. The index travels with the item so
		 * it can be traced back to its entry.
		 */
		public final Object create(int index) {
			return new MenuItem(((MenuEntry) items.get(index)).label, index);
		}
	}
}

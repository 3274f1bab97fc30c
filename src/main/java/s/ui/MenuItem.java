package s.ui;

/**
 * An item of a menu: its label and the entry it stands for.
 */
public final class MenuItem {
	public final String label;
	/**
	 * Position of the entry in the list the item was made from.
	 */
	public final int index;

	public MenuItem(String label, int index) {
		this.label = label;
		this.index = index;
	}
}

package p.menu;

import p.data.Item;

/**
 * The base of a menu screen: the selected entry and its position.
 */
public class BaseScreen {
	public Item selectedMenu;
	/**
	 * This is the selected entry's index, which the home screen sets before building the menu.
	 */
	public int position;
}

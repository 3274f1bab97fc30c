package game.ui;

import java.util.Vector;

/**
 * What an item is: its name, its description and its option lines (TextLine).
 */
public final class ItemTemplate {
	public String name, info;
	/**
	 * Final and created empty: lines are added to it, and the list itself is never replaced.
	 */
	public final Vector lines = new Vector();

	public ItemTemplate(String name, String info) {
		this.name = name;
		this.info = info;
	}
}

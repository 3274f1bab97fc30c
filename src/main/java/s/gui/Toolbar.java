package s.gui;

import s.ui.ElementList;

/**
 * The buttons of the bottom bar, by place.
 */
public final class Toolbar {
	public static final ElementList buttons = new ElementList();
	public static final int[] places = new int[8];

	public static void add(Button button, int place) {
		buttons.add(button);
		places[buttons.size() - 1 & 7] = place;
	}
}

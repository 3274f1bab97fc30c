package s.gui;

import s.ui.ElementList;

/**
 * The buttons of the bottom bar.
 */
public final class Toolbar {
	public static final ElementList buttons = new ElementList();

	public static void add(Button button, int place) {
		// place is not used.
		buttons.add(button);
	}
}

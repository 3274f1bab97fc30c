package s.menu;

import s.ui.ElementList;

/**
 * The buttons that take the pointer.
 */
public final class Controls {
	public static final ElementList buttons = new ElementList();

	public static void add(ViewButton button) {
		buttons.add(button);
	}
}

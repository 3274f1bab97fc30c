package m.ui;

import m.common.ObjectList;

/**
 * A list of buttons shown as a command bar or a popup menu.
 */
public final class Menu {
	public final ObjectList buttons = new ObjectList();

	public final void add(Button button) {
		buttons.add(button);
	}

	public final void removeAll() {
		buttons.clear();
	}

	public final int getCount() {
		// The count the popup divides by; an empty menu makes its key steps fail.
		return buttons.size();
	}
}

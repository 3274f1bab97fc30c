package game.ui;

/**
 * The buttons that the confirm and wait panel shows for its state.
 */
public final class ButtonList {
	/**
	 * One static list shared by every caller; clear it before refilling.
	 */
	private static final ObjectList buttons = new ObjectList();

	public static void clear() {
		buttons.removeAllElements();
	}

	public static void add(Button button) {
		buttons.addElement(button);
	}

	public static int size() {
		return buttons.size();
	}

	public static Object get(int index) {
		return buttons.elementAt(index);
	}
}

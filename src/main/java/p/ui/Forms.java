package p.ui;

/**
 * The form panel: dismissed is set while a text input edits its selection.
 */
public final class Forms {
	public static boolean dismissed;
	/**
	 * One panel for the whole program; getPanel always returns it.
	 */
	private static final Panel panel = new Panel();

	public static Panel getPanel() {
		return panel;
	}
}

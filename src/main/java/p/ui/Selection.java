package p.ui;

/**
 * The selected entry of a panel: its name, and the panel that a refresh refreshes.
 */
public final class Selection {
	public String name = "";
	public p.screens.Screen panel;

	public final String getName() {
		return name;
	}

	public final void refresh() {
		// A selection with no panel does nothing.
		if (panel != null) {
			panel.refresh();
		}
	}
}

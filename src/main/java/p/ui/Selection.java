package p.ui;

/**
 * The selected entry of a panel: its name, and how often it was refreshed.
 */
public final class Selection {
	public String name = "";
	public int refreshes;

	public final String getName() {
		return name;
	}

	public final void refresh() {
		refreshes++;
	}
}

package t.gui;

/**
 * A row of a panel and the card it shows.
 */
public final class PanelEntry {
	/**
	 * Final: an entry keeps the same card for its whole life.
	 */
	public final Frame frame;

	public PanelEntry(Frame frame) {
		this.frame = frame;
	}
}

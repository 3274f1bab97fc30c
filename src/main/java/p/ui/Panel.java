package p.ui;

/**
 * A panel: its selected entry and its view.
 */
public final class Panel {
	/**
	 * Each panel has its own selection and view.
	 */
	public final Selection selection = new Selection();
	public final View view = new View();
}

package s.ui;

/**
 * A screen with a list of entries: the entries, the one at position, and the screen's state.
 */
public abstract class BaseScreen {
	public final ElementList items = new ElementList();
	public int position;
	public MenuEntry entry;
	public final ScreenState state = new ScreenState();
	/**
	 * The factory is built with this screen's own items list.
	 */
	public final MenuEntry.Factory entryFactory = new MenuEntry.Factory(items);
}

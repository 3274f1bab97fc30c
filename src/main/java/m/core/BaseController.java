package m.core;

/**
 * The base of the selection controller: the selected index and how often it was refreshed.
 */
public class BaseController {
	public int selectedIndex;
	public int refreshes;

	public final void refresh() {
		refreshes++;
	}
}

package m.core;

/**
 * The base of the selection controller: the selected index.
 */
public class BaseController {
	/**
	 * Starts at 0; refresh does not change it.
	 */
	public int selectedIndex;

	public final void refresh() {
	}
}

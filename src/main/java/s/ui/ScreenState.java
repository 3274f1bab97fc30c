package s.ui;

/**
 * Whether a screen is locked, and the view its menus are shown in.
 */
public final class ScreenState {
	public boolean locked;
	/**
	 * Every state starts with the shared messages view.
	 */
	public View menuBuilder = View.messages;
}

package m.ui;

/**
 * The player's session: the player's id; the menus it opens show as the popup.
 */
public final class Session {
	public static Session current = new Session();
	public int id;
	public int player;
	/**
	 * Every menu goes to the one shared popup, replacing any menu already open.
	 */
	public final void openMenu(Menu menu, int position, String title) {
		MainCanvas.popup.show(menu, position, title);
	}
}

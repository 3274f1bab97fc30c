package m.ui;

/**
 * The player's session: the player's id and the menus it opens.
 */
public final class Session {
	public static Session current = new Session();
	public int id;
	public int player;
	/** The last menu opened and its title. */
	public Menu menu;
	public String menuTitle;

	public final void openMenu(Menu menu, int position, String title) {
		this.menu = menu;
		menuTitle = title;
	}
}

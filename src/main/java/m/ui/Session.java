package m.ui;

/**
 * The player's session: the player's id and the menus it opens.
 */
public final class Session {
	public static Session current = new Session();
	public static Session instance = current;
	public int id;
	public int player;
	/** The last menu opened, its position and title. */
	public Menu menu;
	public int menuPosition;
	public String menuTitle;

	public final void openMenu(Menu menu, int position, String title) {
		this.menu = menu;
		menuPosition = position;
		menuTitle = title;
	}
}

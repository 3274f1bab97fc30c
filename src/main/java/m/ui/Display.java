package m.ui;

/**
 * The main menu the views are opened from.
 */
public final class Display {
	/**
	 * One menu shared by HomeView and its priced list.
	 */
	public static Menu mainMenu = new Menu();
}

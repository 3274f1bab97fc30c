package m.ui;

/**
 * The display's centre and the main menu the views are opened from.
 */
public final class Display {
	public static int centerX, centerY;
	public static Menu mainMenu = new Menu();
}

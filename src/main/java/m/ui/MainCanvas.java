package m.ui;

/**
 * What the game canvas shares with the views: whether the device has a touch screen, the popup
 * menu and the height of a text line.
 */
public final class MainCanvas {
	public static boolean touchScreen;
	public static final Popup popup = new Popup();
	public static int lineHeight = 14;

	/** The popup menu: the buttons shown and their title. */
	public static final class Popup {
		public Menu menu;
		public String title;

		public final void show(Menu menu, int position, String title) {
			this.menu = menu;
			this.title = title;
		}
	}
}

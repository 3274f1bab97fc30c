package r.ui;

import r.engine.GameCanvas;

/**
 * The application: its screen size, the menu shown over the canvas, the session and the popup.
 */
public final class App {
	public static final App instance = new App();
	public static Session session = new Session();
	public static Popup popup = new Popup();
	public static boolean enabled;
	public static int fontHeight = GameFont.small.height;

	public int width;
	public int height;
	/** The menu shown over the canvas, or null. */
	public BaseMenu menu;

	/**
	 * menu must not be null, because onShow is called on it.
	 */
	public final void setScreen(BaseMenu menu) {
		// The menu is set before onShow runs, so onShow already sees itself as the menu shown.
		this.menu = menu;
		menu.onShow();
	}

	/** Back to the canvas alone. */
	public final void setScreen(GameCanvas canvas) {
		menu = null;
	}
}

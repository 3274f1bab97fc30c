package app.loading;

import app.ui.MenuScreen;

/**
 * The scene shown after loading: the menu, which refresh() builds.
 */
public final class Scene {
	private static final Scene instance = new Scene();
	public final MenuScreen menu = new MenuScreen();

	public static Scene current() {
		return instance;
	}

	public final void refresh() {
		// The same menu object is reused; refresh only sets it up again.
		menu.setUpMenu();
	}
}

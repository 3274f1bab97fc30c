package t.ui;

import t.game.Home;
import t.game.Screen;

/**
 * The screens a text entry updates: the one shown, the edit screen (the home screen, which shows the
 * name) and the menu screen.
 */
public final class Settings {
	public static Screen activeScreen;
	public static Home editScreen, menuScreen;
}

package t.ui;

import t.game.Screen;

/**
 * The screens a text entry updates: the one shown, the edit screen and the menu screen.
 */
public final class Settings {
	public static Screen activeScreen;
	public static TextScreen editScreen, menuScreen;
}

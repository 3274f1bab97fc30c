package n.engine;

import javax.microedition.lcdui.Displayable;

/**
 * The screen the display shows when the game starts.
 */
public final class ScreenManager {
	/**
	 * startApp sets this to the main canvas before the loop starts.
	 */
	public static Displayable currentScreen;
}

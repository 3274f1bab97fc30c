package game.client;

import game.graphics.GameImage;
import game.graphics.Sprite;

/**
 * Holds the images of the tabbed panels.
 */
public final class TabPanel {
	public static GameImage[] tabImages;
	public static Sprite closeTab, xClose, closeTab3, cmdMo;
}

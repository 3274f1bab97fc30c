package game.client;

import game.graphics.GameImage;
import game.graphics.Sprite;

/**
 * Holds the event icons.
 */
public final class EventIcons {
	public static Sprite event;
	public static GameImage newIcon;
}

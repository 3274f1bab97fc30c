package game.client;

import game.graphics.Sprite;

/**
 * Holds the animation shown while waiting for the server.
 */
public final class WaitingIndicator {
	public static Sprite waiting2;
}

package game.client;

import game.graphics.GameImage;

/**
 * Holds the frames of the chat popup; one file per slot.
 */
public final class ChatPopup {
	/**
	 * Both slots stay null until something loads them.
	 */
	public static GameImage[] chatPopupImages = new GameImage[2];
}

package r.game;

import r.graphics.SizedImage;

/**
 * The frames of the chat popup; one file per slot.
 */
public final class ChatPopup {
	/**
	 * There are two slots, and both stay null until their files are loaded.
	 */
	public static SizedImage[] frames = new SizedImage[2];
}

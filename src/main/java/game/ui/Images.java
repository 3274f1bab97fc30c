package game.ui;

import game.graphics.GameImage;

/**
 * Holds the logo of the phase screen and the PvP images.
 */
public final class Images {
	/**
	 * Static; each stays null until loaded, and GameGraphics.drawImage skips a null image.
	 */
	public static GameImage phaseImage, pvpVsImage, pvpOkImage, pvpObjDefImage;
}

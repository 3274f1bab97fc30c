package game.ui;

import game.data.Config;
import game.graphics.GameImage;
import game.graphics.ImageHolder;

// Loads the logo and the map icons used by the interface.
public final class Icons {
	/** The close and view icons of the title panels. */
	public static final ImageHolder close = new ImageHolder(), viewIcon = new ImageHolder();

	/**
	 * Fills game logo and logo height.
	 */
	public static void loadLogo() {
		PhaseView.cachedImage = null;

		// Screen mode 1 takes precedence over screen width; the width check only applies
		// otherwise.
		if (Config.screenMode == 1) {
			Images.phaseImage = GameImage.load("/interface/lgv_e.png");
		} else if (Screen.width >= 240) {
			Images.phaseImage = GameImage.load("/interface/lgv.png");
		} else {
			Images.phaseImage = GameImage.load("/interface/lgv_2.png");
		}
		// Logo height is half the loaded image height, so it depends on which of the three files
		// was picked above.
		Layout.phaseOffset = Images.phaseImage.image.getHeight() / 2;
	}

	// Loads an interface image, taken from the wide set when it is enabled.
	public static GameImage loadIcon(String fileName) {
		String prefix;
		if (Config.widescreen) {
			// No trailing slash, so fileName must start with "/".
			prefix = "/w_interface";
		} else {
			prefix = "/interface";
		}
		return GameImage.load(prefix + fileName);
	}

	public static void loadMapIcons() {
		Images.pvpVsImage = GameImage.load("/interface/pvpvs.png");
		Images.pvpOkImage = GameImage.load("/interface/pvpok.png");
		Images.pvpObjDefImage = GameImage.load("/interface/pvpobjdef.png");
	}
}

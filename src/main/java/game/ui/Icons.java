package game.ui;

// Loads the logo and the map icons used by the interface.
public final class Icons {

	/**
	 * Fills game logo and logo height.
	 */
	public static void loadLogo() {
		Splash.logoCache = null;

		// Screen mode 1 takes precedence over screen width; the width check only applies
		// otherwise.
		if (Settings.screenMode == 1) {
			Art.logo = Picture.load("/interface/lgv_e.png");
		} else if (Screen.width >= 240) {
			Art.logo = Picture.load("/interface/lgv.png");
		} else {
			Art.logo = Picture.load("/interface/lgv_2.png");
		}
		// Logo height is half the loaded image height, so it depends on which of the three files
		// was picked above.
		Layout.logoHeight = Art.logo.image.getHeight() / 2;
	}

	// Loads an interface image, taken from the wide set when it is enabled.
	public static Picture loadIcon(String fileName) {
		String prefix;
		if (Settings.wideInterface) {
			// No trailing slash, so fileName must start with "/".
			prefix = "/w_interface";
		} else {
			prefix = "/interface";
		}
		return Picture.load(prefix + fileName);
	}

	public static void loadMapIcons() {
		Art.mapBackground = Picture.load("/interface/pvpvs.png");
		Art.mapOk = Picture.load("/interface/pvpok.png");
		Art.mapObjects = Picture.load("/interface/pvpobjdef.png");
	}
}

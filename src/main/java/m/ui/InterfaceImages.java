package m.ui;

import m.model.Layout;

public final class InterfaceImages {

	/**
	 * Loads the logo image that fits the current display and centres the
	 * layout on its height.
	 */
	public static void loadLogoImages() {
		Assets.splash = null;
		// Display mode 1 always takes the lgv_e logo and skips the width test. Otherwise screens
		// 240 or wider get lgv, narrower ones lgv_2.
		if (Options.displayMode == 1) {
			Images.logo = Sprite.load("/interface/lgv_e.png");
		} else if (Screen.width >= 240) {
			Images.logo = Sprite.load("/interface/lgv.png");
		} else {
			Images.logo = Sprite.load("/interface/lgv_2.png");
		}
		// Half the logo height, so a 60-pixel logo gives an offset of 30.
		Layout.offsetY = Images.logo.image.getHeight() / 2;
	}

	// Resolves the sprite from the wide or the normal interface directory.
	public static Sprite loadInterfaceSprite(final String resourceName) {
		final String directory;
		if (Options.wideInterface) {
			directory = "/w_interface";
		} else {
			directory = "/interface";
		}
		// The resource name must start with a slash, because the directory has no trailing
		// separator.
		return Sprite.load(directory + resourceName);
	}

	public static void loadPvpImages() {
		Images.pvpvs = Sprite.load("/interface/pvpvs.png");
		Images.pvpok = Sprite.load("/interface/pvpok.png");
		Images.pvpobjdef = Sprite.load("/interface/pvpobjdef.png");
	}
}

/*
 * Loads interface images into static Icons fields; initImages picks the lgv variant from display
 * mode and viewport width, then derives the layout's vertical offset from it, and initPvpImages
 * loads the three PvP images.
 */
package r.ui;

import r.core.Viewport;
import r.graphics.SizedImage;

public final class ImagePaths {

	public static void initImages() {
		ImageCache.image = null;
		// Mode 1 takes precedence over the viewport width check.
		if (Display.mode == 1) {
			Icons.lgv = SizedImage.loadResource("/interface/lgv_e.png");
		} else if (Viewport.width >= 240) {
			Icons.lgv = SizedImage.loadResource("/interface/lgv.png");
		} else {
			Icons.lgv = SizedImage.loadResource("/interface/lgv_2.png");
		}

		// Half the loaded image height, so a 50-pixel-high image gives an offset of 25.
		Layout.offsetY = Icons.lgv.image.getHeight() / 2;
	}

	// Loads from the wide-screen interface folder when the display is wide.
	public static SizedImage loadInterface(String path) {
		return SizedImage.loadResource((Display.wide ? "/w_interface" : "/interface") + path);
	}

	public static void initPvpImages() {
		Icons.pvpVs = SizedImage.loadResource("/interface/pvpvs.png");
		Icons.pvpOk = SizedImage.loadResource("/interface/pvpok.png");
		Icons.pvpObjDef = SizedImage.loadResource("/interface/pvpobjdef.png");
	}

}

package r.ui;

public final class ImagePaths {

	public static void initImages() {
		ImageCache.image = null;
		// Mode 1 takes precedence over the width check.
		if (Display.mode == 1) {
			Icons.lgv = Assets.load("/interface/lgv_e.png");
		} else if (Window.width >= 240) {
			Icons.lgv = Assets.load("/interface/lgv.png");
		} else {
			Icons.lgv = Assets.load("/interface/lgv_2.png");
		}

		// Half the chosen image's height, so the variant picked above sets the vertical offset;
		// Icons.lgv must be loaded before this line.
		Layout.offsetY = Icons.lgv.image.getHeight() / 2;
	}

	// Loads from the wide-screen interface folder when the display is wide.
	public static Assets loadInterface(String path) {
		return Assets.load((Display.wide ? "/w_interface" : "/interface") + path);
	}

	public static void initPvpImages() {
		Icons.pvpVs = Assets.load("/interface/pvpvs.png");
		Icons.pvpOk = Assets.load("/interface/pvpok.png");
		Icons.pvpObjDef = Assets.load("/interface/pvpobjdef.png");
	}

}

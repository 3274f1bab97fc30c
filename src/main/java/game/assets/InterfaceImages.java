/*
 * Loads interface images from classpath paths under /interface/ and stores them in static fields
 * of Assets for the game screens to use. Single images go straight into fields, numbered sets are
 * filled into arrays by loops, and three images are wrapped in Sprite objects.
 */
package game.assets;

import game.graphics.Sprite;

public final class InterfaceImages {

	// Loads the interface images used by the game screens into the shared asset holder.
	private static void loadInterfaceImages() {
		
		Assets.demo = Texture.load("/interface/0_demo1.png");

		Assets.wanted = Texture.load("/interface/1_wanted.png");

		Assets.bottomEdges = new Texture[4];
		// Slot i loads the file numbered i + 1, so slots 0 to 3 map to files 1 to 4; the array
		// length bounds the loop.
		for (int i = 0; i < Assets.bottomEdges.length; i++) {
			Assets.bottomEdges[i] = Texture.load("/interface/4_duoi_" + (i + 1) + ".png");
		}

		Assets.middleEdges = new Texture[4];
		for (int i = 0; i < Assets.middleEdges.length; i++) {
			Assets.middleEdges[i] = Texture.load("/interface/4_giua_" + (i + 1) + ".png");
		}

		// The right and left edge sets hold five images, one more than the other edge sets.
		Assets.rightEdges = new Texture[5];
		for (int i = 0; i < Assets.rightEdges.length; i++) {
			Assets.rightEdges[i] = Texture.load("/interface/4_phai_" + (i + 1) + ".png");
		}

		Assets.leftEdges = new Texture[5];
		for (int i = 0; i < Assets.leftEdges.length; i++) {
			Assets.leftEdges[i] = Texture.load("/interface/4_trai_" + (i + 1) + ".png");
		}

		Assets.topEdges = new Texture[4];
		for (int i = 0; i < Assets.topEdges.length; i++) {
			Assets.topEdges[i] = Texture.load("/interface/4_tren_" + (i + 1) + ".png");
		}

		Assets.paperCorners = new Texture[4];
		// Each corner is loaded into its own fixed index from 0 to 3, not by a loop.
		Assets.paperCorners[0] = Texture.load("/interface/4_giay_tren_trai.png");
		Assets.paperCorners[1] = Texture.load("/interface/4_giay_tren_phai.png");
		Assets.paperCorners[2] = Texture.load("/interface/4_giay_duoi_trai.png");
		Assets.paperCorners[3] = Texture.load("/interface/4_giay_duoi_phai.png");

		Assets.frames = new Texture[2];
		Assets.frames[0] = Texture.load("/interface/khung.png");
		Assets.frames[1] = Texture.load("/interface/khung_1.png");

		Assets.complete = Texture.load("/interface/complete.png");

		Assets.icon1 = Texture.load("/interface/1.png");

		Assets.icon3 = Texture.load("/interface/03.png");

		Assets.pvpFrame = new Sprite(Texture.load("/interface/04.png"), 52, 20);
		
		Assets.pvpIcon = new Sprite(Texture.load("/interface/pvpnew1.png"), 3);

		Assets.typeIcon = new Sprite(Texture.load("/interface/typecay.png"), 3);
		
		Assets.tiles = new Texture[17];
		for (int i = 0; i < 17; i++) {
			// Indices below 10 get a leading zero so every file name has two digits: i = 7 loads
			// tt07.png and i = 12 loads tt12.png.
			if (i < 10) {
				Assets.tiles[i] = Texture.load("/interface/tt0" + i + ".png");
			} else {
				Assets.tiles[i] = Texture.load("/interface/tt" + i + ".png");
			}
		}
	}
}

package game.assets;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import game.graphics.Sprite;

// Loads the interface, background and effect images into the shared resource holders.
public final class ImageAssetLoader {

	/**
	 * Runs only while Assets.loaded is false; nothing shown here sets that flag, so each
	 * call repeats every load until another part of the program sets it.
	 */
	public static void loadImages() throws IOException {
		if (!Assets.loaded) {
			Assets.paperIcons = new Image[8];
			for (int i = 0; i < Assets.paperIcons.length; i++) {
				// Builds "/interface/paper_0.png" through "/interface/paper_7.png"; the array
				// length alone fixes how many files must exist.
				Assets.paperIcons[i] = loadImage(new StringBuilder("/interface/paper_").append(i).append(".png").toString());
			}

			// The loop loads bga0.png through bga25.png; changing the array size changes which
			// resource names are requested.
			Assets.bgaFrames = new Image[26];
			for (int i = 0; i < Assets.bgaFrames.length; i++) {
				Assets.bgaFrames[i] = loadImage(new StringBuilder("/interface/bga").append(i).append(".png").toString());
			}
			Assets.wantedFrames = new Image[18];
			for (int i = 0; i < Assets.wantedFrames.length; i++) {
				Assets.wantedFrames[i] = loadImage(new StringBuilder("/interface/wanted").append(i).append(".png").toString());
			}
			// The two numbers after each image are passed to the Sprite constructor alongside the
			// image and must match how that sheet is laid out.
			Assets.inmapEffect = new Sprite(loadImage("/eff_inmap0.png"), 12, 12);
			Assets.paperFrames = new Image[8];
			for (int i = 0; i < Assets.paperFrames.length; i++) {
				Assets.paperFrames[i] = loadImage(new StringBuilder("/interface/paper").append(i).append(".png").toString());
			}
			Backgrounds.boatEff = loadImage("/bg/boateff.png");
			Backgrounds.boatEff2 = loadImage("/bg/boateff2.png");
			Backgrounds.sea4 = new Sprite(loadImage("/bg/sea4.png"), 24, 24);
			Backgrounds.sea5 = new Sprite(loadImage("/bg/sea5.png"), 72, 13);
			Backgrounds.sea6 = new Sprite(loadImage("/bg/sea6.png"), 45, 13);
			Ui.hoaVan = loadImage("/interface/hoavan.png");
			Banners.autoMphp = new Sprite(loadImage("/interface/automphp.png"), 20, 20);
			// initSprites runs after the sea and banner sprites above and before the interface
			// sprites below, so it can rely only on assets assigned earlier.
			initSprites();
			Assets.iconServer = new Sprite(loadImage("/interface/iconserver.png"), 37, 45);
			Assets.frabanhLai = new Sprite(loadImage("/interface/frabanhlai.png"), 53, 53);
			Assets.borderWanted = new Sprite(loadImage("/interface/borderwanted.png"), 13, 28);
			Assets.tiemNangButton = new Sprite(loadImage("/interface/button_tiemnang.png"), 30, 28);
			Assets.effBoss = new Sprite(loadImage("/interface/effboss.png"), 32, 22);
			Ui.info = loadImage("/interface/info.png");
			Assets.roomFrames = new Image[5];
			for (int i = 0; i < Assets.roomFrames.length; i++) {
				Assets.roomFrames[i] = loadImage(new StringBuilder("/interface/roomw").append(i).append(".png").toString());
			}
			Assets.equip = new Sprite(loadImage("/interface/equip.png"), 18, 19);
			Assets.thongThao = new Sprite(loadImage("/interface/thong_thao.png"), 89, 21);
			Assets.banhLai = new Sprite(loadImage("/interface/banh_lai.png"), 33, 33);
			// Only the array of 29 slots is allocated; every entry stays null here.
			Assets.bannerFrames = new Image[29];
		}
	}

	/** Loads an image as every image of the namespace is loaded. */
	private static Image loadImage(String path) {
		return ImageAssets.loadImage(path);
	}

	/** The extra sprites are the ones loaded around this call: nothing more to load. */
	private static void initSprites() {
	}
}

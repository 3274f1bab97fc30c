/*
 * Loads PNG resources through GameImage into static image and sprite fields held in Assets,
 * Backgrounds, Ui and Banners, one path per field or per array slot. loadResources runs the whole
 * sequence under the Assets.loaded check and turns each path into an Image through loadImage.
 * loadExtraSprites is called partway through but adds nothing. Those fields hold loaded images
 * only after loadResources has run.
 */
package game.assets;

import javax.microedition.lcdui.Image;

import game.graphics.GameImage;
import game.graphics.Sprite;

/**
 * All members are static, so callers reach them through the class name.
 */
public final class ImageAssets {

    // Loads the sprite and interface images once, unless they are already loaded.
    public static void loadResources() {
        // Everything below runs only while Assets.loaded is false; nothing in this method sets
        // that flag, so the guard depends on it being set elsewhere after loading.
        if (!Assets.loaded) {
            // Each array is sized first and then filled slot by slot, so its length fixes how many
            // numbered files are read: 8 slots give paper_0.png through paper_7.png.
            Assets.paperIcons = new Image[8];
            for (int i = 0; i < Assets.paperIcons.length; i++) {
                Assets.paperIcons[i] = loadImage("/interface/paper_" + i
                        + ".png");
            }
            Assets.bgaFrames = new Image[26];
            for (int i = 0; i < Assets.bgaFrames.length; i++) {
                // The index is appended without padding, so the 26 slots read bga0.png up to
                // bga25.png, and slot 10 reads bga10.png.
                Assets.bgaFrames[i] = loadImage("/interface/bga" + i + ".png");
            }
            Assets.wantedFrames = new Image[18];
            for (int i = 0; i < Assets.wantedFrames.length; i++) {
                Assets.wantedFrames[i] = loadImage("/interface/wanted" + i
                        + ".png");
            }
            Assets.inmapEffect = new Sprite(loadImage("/eff_inmap0.png"),
                    12, 12);
            Assets.paperFrames = new Image[8];
            // These paths have no underscore, unlike the paperIcons paths above, so slot 3 reads
            // paper3.png rather than paper_3.png.
            for (int i = 0; i < Assets.paperFrames.length; i++) {
                Assets.paperFrames[i] = loadImage("/interface/paper"
                        + i + ".png");
            }
            Backgrounds.boatEff = loadImage("/bg/boateff.png");
            Backgrounds.boatEff2 = loadImage("/bg/boateff2.png");
            Backgrounds.sea4 = new Sprite(loadImage("/bg/sea4.png"),
                    24, 24);
            Backgrounds.sea5 = new Sprite(loadImage("/bg/sea5.png"),
                    72, 13);
            Backgrounds.sea6 = new Sprite(loadImage("/bg/sea6.png"),
                    45, 13);
            Ui.hoaVan = loadImage("/interface/hoavan.png");
            Banners.autoMphp = new Sprite(loadImage("/interface/automphp.png"),
                    20, 20);
            // This call sits between the sea and server-icon loads, but its body is empty, so its
            // place in the order changes nothing.
            ImageAssets.loadExtraSprites();
            Assets.iconServer = new Sprite(loadImage("/interface/iconserver.png"),
                    37, 45);
            Assets.frabanhLai = new Sprite(loadImage("/interface/frabanhlai.png"),
                    53, 53);
            Assets.borderWanted = new Sprite(loadImage("/interface/borderwanted.png"),
                    13, 28);
            Assets.tiemNangButton = new Sprite(loadImage("/interface/button_tiemnang.png"),
                    30, 28);
            Assets.effBoss = new Sprite(loadImage("/interface/effboss.png"),
                    32, 22);
            Ui.info = loadImage("/interface/info.png");
            Assets.roomFrames = new Image[5];
            // Five slots read roomw0.png to roomw4.png.
            for (int i = 0; i < Assets.roomFrames.length; i++) {
                Assets.roomFrames[i] = loadImage("/interface/roomw" + i
                        + ".png");
            }
            Assets.equip = new Sprite(loadImage("/interface/equip.png"),
                    18, 19);
            Assets.thongThao = new Sprite(loadImage("/interface/thong_thao.png"),
                    89, 21);
            Assets.banhLai = new Sprite(loadImage("/interface/banh_lai.png"),
                    33, 33);
            Assets.bannerFrames = new Image[29];
        }
    }

    /** Loads an image of the namespace, or gives null where there is none. */
    public static Image loadImage(String path) {
        // Only the image field of the GameImage result is returned, and the wrapper itself is not
        // kept.
        return GameImage.load(path).image;
    }

    /** The extra sprites are the ones loaded around this call: nothing more to load. */
    public static void loadExtraSprites() {
    }
}

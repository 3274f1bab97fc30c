package game.assets;

public final class ImageAssets {

    // Loads the sprite and interface images once, unless they are already loaded.
    public static void loadResources() {
        // Everything below runs only while Preload.loaded is false; nothing in this method sets
        // that flag, so the guard depends on it being set elsewhere after loading.
        if (!Preload.loaded) {
            Assets.paperFrames = new Sprite[8];
            for (int i = 0; i < Assets.paperFrames.length; i++) {
                // Frame files are numbered from 0 to length - 1, so resizing this array changes
                // which files are requested, here paper_0.png to paper_7.png.
                Assets.paperFrames[i] = Sprite.load("/interface/paper_" + i
                        + ".png");
            }
            Assets.bgaFrames = new Sprite[26];
            for (int i = 0; i < Assets.bgaFrames.length; i++) {
                Assets.bgaFrames[i] = Sprite.load("/interface/bga" + i + ".png");
            }
            Assets.wantedFrames = new Sprite[18];
            for (int i = 0; i < Assets.wantedFrames.length; i++) {
                Assets.wantedFrames[i] = Sprite.load("/interface/wanted" + i
                        + ".png");
            }
            Assets.effInmap = new SizedSprite(loadImage("/eff_inmap0.png"),
                    12, 12);
            // The file names here have no underscore (paper0.png and onward), so these frames are
            // a separate set from paperFrames above.
            Assets.paperPlainFrames = new Sprite[8];
            for (int i = 0; i < Assets.paperPlainFrames.length; i++) {
                Assets.paperPlainFrames[i] = Sprite.load("/interface/paper"
                        + i + ".png");
            }
            Backgrounds.boatEff = Sprite.load("/bg/boateff.png");
            Backgrounds.boatEff2 = Sprite.load("/bg/boateff2.png");
            Backgrounds.sea4 = new SizedSprite(Sprite.load("/bg/sea4.png"),
                    24, 24);
            Backgrounds.sea5 = new SizedSprite(Sprite.load("/bg/sea5.png"),
                    72, 13);
            Backgrounds.sea6 = new SizedSprite(Sprite.load("/bg/sea6.png"),
                    45, 13);
            Interfaces.hoaVan = Sprite.load("/interface/hoavan.png");
            HudAssets.automPhp = new SizedSprite(Sprite.load("/interface/automphp.png"),
                    20, 20);
            // The extra sprites are loaded partway through the sequence, after the HUD image and
            // before the server icon.
            ImageAssets.loadExtraSprites();
            Assets.iconServer = new SizedSprite(Sprite.load("/interface/iconserver.png"),
                    37, 45);
            Assets.fraBanhLai = new SizedSprite(Sprite.load("/interface/frabanhlai.png"),
                    53, 53);
            Assets.borderWanted = new SizedSprite(Sprite.load("/interface/borderwanted.png"),
                    13, 28);
            Assets.buttonTiemNang = new SizedSprite(Sprite.load("/interface/button_tiemnang.png"),
                    30, 28);
            Assets.effBoss = new SizedSprite(Sprite.load("/interface/effboss.png"),
                    32, 22);
            Interfaces.info = Sprite.load("/interface/info.png");
            Assets.roomFrames = new Sprite[5];
            for (int i = 0; i < Assets.roomFrames.length; i++) {
                Assets.roomFrames[i] = Sprite.load("/interface/roomw" + i
                        + ".png");
            }
            Assets.equip = new SizedSprite(Sprite.load("/interface/equip.png"),
                    18, 19);
            Assets.thongThao = new SizedSprite(Sprite.load("/interface/thong_thao.png"),
                    89, 21);
            Assets.banhLai = new SizedSprite(Sprite.load("/interface/banh_lai.png"),
                    33, 33);
            // Only the array of 29 slots is created here; every slot stays null until it is filled
            // elsewhere.
            Assets.spriteSheet = new Sprite[29];
        }
    }
}

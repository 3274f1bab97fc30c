package game.graphics;

import game.assets.Backgrounds;
import game.assets.ImageAssets;
import game.data.Config;
import game.resources.Loading;

public final class BackgroundSprites {

    /**
     * Loads the boat effect images and sea sprites into Backgrounds fields, and does nothing when
     * Config.skipBackground is set.
     */
    public static void addBackgroundSprites() {
        if (!Config.skipBackground) {
            // Variant 1 has its own boat effect and the "fly" sea sprites
            if (Loading.phase
                    == 1) {
                Backgrounds.boatEff = ImageAssets.loadImage("/bg/boateff4.png");
                Backgrounds.sea4 = createSprite("/bg/sea4fly.png",
                        24, 24);
                Backgrounds.sea5 = createSprite("/bg/sea5fly.png",
                        72, 13);
                Backgrounds.sea6 = createSprite("/bg/sea6fly.png",
                        45, 13);
                // Returning here leaves boatEff2, boatEff3 and sea7
                // unassigned by this call, so they keep any earlier values.
                return;
            }
            // Every variant other than 1 takes this path, with three boat effect images and four
            // sea sprites.
            Backgrounds.boatEff = ImageAssets.loadImage("/bg/boateff.png");
            Backgrounds.boatEff2 = ImageAssets.loadImage("/bg/boateff2.png");
            Backgrounds.boatEff3 = ImageAssets.loadImage("/bg/boateff3.png");
            Backgrounds.sea4 = new Sprite(ImageAssets.loadImage("/bg/sea4.png"),
                    24, 24);
            Backgrounds.sea5 = new Sprite(ImageAssets.loadImage("/bg/sea5.png"),
                    72, 13);
            Backgrounds.sea6 = new Sprite(ImageAssets.loadImage("/bg/sea6.png"),
                    45, 13);
            // sea7 is set only on this path.
            Backgrounds.sea7 = new Sprite(ImageAssets.loadImage("/bg/sea7.png"),
                    24, 24);
        }
    }

    public static Sprite createSprite(String path,
            int width, int height) {
        return new Sprite(ImageAssets.loadImage(path),
                width, height);
    }
}

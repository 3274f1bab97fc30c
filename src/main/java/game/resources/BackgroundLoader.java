package game.resources;

import game.assets.Assets;
import game.assets.Backgrounds;
import game.assets.ImageAssets;
import game.graphics.Sprite;

/*
 * Loads the background images and sprites for the boat and sea scenes.
 * The flying variants are used in loading phase 1, the plain ones otherwise.
 */
public final class BackgroundLoader {

    public static void loadBackgrounds() {
        // Nothing is reloaded once Assets.loaded is set.
        if(!Assets.loaded) {
            // Phase 1 sets only boatEff and sea4 to sea6, so boatEff2, boatEff3 and sea7 keep
            // whatever they held before.
            if(Loading.phase == 1) {
                Backgrounds.boatEff = ImageAssets.loadImage("/bg/boateff4.png");
                Backgrounds.sea4 = createSprite("/bg/sea4fly.png", 24, 24);
                Backgrounds.sea5 = createSprite("/bg/sea5fly.png", 72, 13);
                Backgrounds.sea6 = createSprite("/bg/sea6fly.png", 45, 13);
            } else {
                Backgrounds.boatEff = ImageAssets.loadImage("/bg/boateff.png");
                Backgrounds.boatEff2 = ImageAssets.loadImage("/bg/boateff2.png");
                Backgrounds.boatEff3 = ImageAssets.loadImage("/bg/boateff3.png");
                // Frame sizes match the phase 1 variants for each sea sprite.
                Backgrounds.sea4 = createSprite("/bg/sea4.png", 24, 24);
                Backgrounds.sea5 = createSprite("/bg/sea5.png", 72, 13);
                Backgrounds.sea6 = createSprite("/bg/sea6.png", 45, 13);
                Backgrounds.sea7 = createSprite("/bg/sea7.png", 24, 24);
            }
        }
    }

    /**
     * The image is loaded and wrapped as a Sprite cut into frameWidth by frameHeight frames.
     */
    public static Sprite createSprite(String imagePath, int frameWidth, int frameHeight) {
        return new Sprite(ImageAssets.loadImage(imagePath), frameWidth, frameHeight);
    }
}

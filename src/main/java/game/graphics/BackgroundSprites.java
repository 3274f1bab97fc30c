package game.graphics;

public final class BackgroundSprites {

    /**
     * Loads the boat effect images and sea sprites into Background fields, and does nothing when
     * Config.skipBackground is set.
     */
    public static void addBackgroundSprites() {
        if (!Config.skipBackground) {
            // Variant 1 has its own boat effect and the "fly" sea sprites
            if (Stage.backgroundVariant
                    == 1) {
                Background.boatEffectImage = ImageLoader.loadImage("/bg/boateff4.png");
                Background.seaSprite1 = createSprite(ImageLoader.loadImage("/bg/sea4fly.png"),
                        24, 24);
                Background.seaSprite2 = createSprite(ImageLoader.loadImage("/bg/sea5fly.png"),
                        72, 13);
                Background.seaSprite3 = createSprite(ImageLoader.loadImage("/bg/sea6fly.png"),
                        45, 13);
                // Returning here leaves boatEffectImage2, boatEffectImage3 and seaSprite4
                // unassigned by this call, so they keep any earlier values.
                return;
            }
            // Every variant other than 1 takes this path, with three boat effect images and four
            // sea sprites.
            Background.boatEffectImage = ImageLoader.loadImage("/bg/boateff.png");
            Background.boatEffectImage2 = ImageLoader.loadImage("/bg/boateff2.png");
            Background.boatEffectImage3 = ImageLoader.loadImage("/bg/boateff3.png");
            Background.seaSprite1 = new Sprite(ImageLoader.loadImage("/bg/sea4.png"),
                    24, 24);
            Background.seaSprite2 = new Sprite(ImageLoader.loadImage("/bg/sea5.png"),
                    72, 13);
            Background.seaSprite3 = new Sprite(ImageLoader.loadImage("/bg/sea6.png"),
                    45, 13);
            // seaSprite4 is set only on this path.
            Background.seaSprite4 = new Sprite(ImageLoader.loadImage("/bg/sea7.png"),
                    24, 24);
        }
    }

    public static Sprite createSprite(String path,
            int width, int height) {
        return new Sprite(ImageLoader.loadImage(path),
                width, height);
    }
}

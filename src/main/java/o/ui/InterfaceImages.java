package o.ui;

import o.graphics.ImageHolder;

// Loads the interface image textures and creates the sprites built from them.
public final class InterfaceImages extends BaseView {

    /**
     * Medal textures are cached after the first call and never reloaded; the lucky and medal-3
     * sprites are rebuilt and their textures reloaded on every call.
     */
    public final void loadAssets() {
        // ==== Load the three medal textures once ====
        if (huyHieuImages == null) {
            huyHieuImages = new ImageHolder[3];
            for (int i = 0; i < huyHieuImages.length; i++) {
                // File names run huyhieu0.png to huyhieu2.png; huyhieu3.png is loaded separately
                // below as a sprite.
                huyHieuImages[i] = ImageHolder.loadImage(new StringBuilder("/interface/huyhieu")
                        .append(i).append(".png").toString());
            }
        }

        // ==== Create the lucky sprite (40 x 42 frames) ====
        luckySprite = new Sprite(ImageHolder.loadImage("/interface/lucky6.png"), 40, 42);

        // ==== Create the sprite for medal image 3 ====
        huyHieu3Sprite = new Sprite(ImageHolder.loadImage("/interface/huyhieu3.png"), 12);
    }
}

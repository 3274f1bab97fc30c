/*
 * Fills the shared static fields of Sprites with water and boat images, choosing the file set by
 * Game.phase and skipping the work once Assets.loaded is true.
 */
package r.game;

import r.core.Game;
import r.graphics.SizedImage;

// Loads the water and boat sprite images and creates the sprites built from them.
public final class WaterSprites {
   public static void loadSprites() {
      // When Assets.loaded is true, every Sprites field keeps its current value.
      if (!Assets.loaded) {
         // Phase 1 loads the "fly" variants and assigns only boatEff, sea4, sea5 and sea6, so
         // boatEff2, boatEff3 and sea7 keep whatever they held.
         if (Game.phase == 1) {
            Sprites.boatEff = SizedImage.loadResource("/bg/boateff4.png");
            Sprites.sea4 = new Sprite(SizedImage.loadResource("/bg/sea4fly.png"), 24, 24);
            Sprites.sea5 = new Sprite(SizedImage.loadResource("/bg/sea5fly.png"), 72, 13);
            Sprites.sea6 = new Sprite(SizedImage.loadResource("/bg/sea6fly.png"), 45, 13);
         } else {
            Sprites.boatEff  = SizedImage.loadResource("/bg/boateff.png");
            Sprites.boatEff2 = SizedImage.loadResource("/bg/boateff2.png");
            Sprites.boatEff3 = SizedImage.loadResource("/bg/boateff3.png");
            Sprites.sea4 = new Sprite(SizedImage.loadResource("/bg/sea4.png"), 24, 24);
            Sprites.sea5 = new Sprite(SizedImage.loadResource("/bg/sea5.png"), 72, 13);
            Sprites.sea6 = new Sprite(SizedImage.loadResource("/bg/sea6.png"), 45, 13);
            Sprites.sea7 = new Sprite(SizedImage.loadResource("/bg/sea7.png"), 24, 24);
         }
      }
   }

   /**
    * Builds a sprite from any resource path, without the Assets.loaded check.
    */
   public static Sprite createSprite(String path, int width, int height) {
      return new Sprite(SizedImage.loadResource(path), width, height);
   }
}

/*
 * Draws a single cached sprite for a layer, falling back to an animated loading frame while the
 * sprite or its image is missing.
 */
package r.graphics;

import r.game.Sprite;
import r.game.SpriteCache;
import r.time.Clock;

public final class TileLayer extends Layer {

   public TileLayer(short spriteId, short start, int span) {
      super();
      // Offset marks where the span ends, truncated to short; for example start 100 and span 400
      // give 500.
      this.offset = (short)(start + span);
      this.spriteId = spriteId;
      this.start = start;
      this.depth = 9;
      // Only a span of exactly 1500 selects mode 6; every other span gets mode 0.
      if (span == 1500) {
         this.mode = 6;
      } else {
         this.mode = 0;
      }

   }

   public final Sprite findSource() {
      return SpriteCache.get(this.spriteId, SpriteCache.DEFAULT_GROUP, (short)4500);
   }

   public final void drawTile(GraphicsWrapper target, int x, int y, int width, int height) {
      // The sprite is looked up again on each draw, so one that arrives later in the cache is
      // drawn once available.
      Sprite source = this.findSource();
      if (source != null && source.image != null) {
         target.drawImage(source.image, x, y, 3);
      } else {
         // No sprite available yet: draw the animated placeholder frame instead
         Sprite.loading.draw(Clock.ticks % Sprite.loading.frameCount, x, y, 0, 3, target);
      }
   }
}

package q.effects;

import q.game.Sprite;
import q.game.SpriteCache;
import q.graphics.ClippedGraphics;

public final class Frame extends Effect {


  public Frame(short id, short start, int length) {
    super();
    // The end is the sum of start and length narrowed to short, so totals above 32767 wrap to
    // negative.
    this.end = (short) (start + length);
    this.id = id;
    this.start = start;
    this.delay = 9;
    // Only a length of exactly 1500 starts in state 6; every other value starts at 0.
    this.state = length == 1500 ? 6 : 0;
  }

  public final void draw(final ClippedGraphics g, final int x, final int y, final int width, final int height)
  {
    Sprite  sprite;

    // Falls back to the shared animation when getSprite yields no sprite or a sprite without an
    // image.
    if ((sprite = this.getSprite()) != null && sprite.image != null) {
      g.drawImage(sprite.image, x, y, 3);
      return;
    }

    // No sprite image available: draw the current frame of the shared animation instead
    Resources.animation
       .drawFrame(Game.tick
       % Resources.animation
       .frameCount,
       x, y, 0, 3, g
      );
  }

  public final Sprite getSprite()
  {
    return SpriteCache.get(this.id, SpriteCache.source, (short) 4500);
  }

}

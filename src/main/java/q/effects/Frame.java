package q.effects;

import q.game.Sprite;
import q.game.SpriteCache;
import q.graphics.ClippedGraphics;

public final class Frame extends Effect {


  public Frame(short S1, short S2, int MILLIS) {
    super();
    // Duration is the sum of S2 and MILLIS narrowed to short, so totals above 32767 wrap to
    // negative.
    this.duration = (short) (S2 + MILLIS);
    this.startX = S1;
    this.startY = S2;
    this.delay = 9;
    // Only a MILLIS of exactly 1500 starts in state 6; every other value starts at 0.
    this.state = MILLIS == 1500 ? 6 : 0;
  }

  public final void draw(final ClippedGraphics g, final int i, final int j, final int o, final int p)
  {
    Sprite  g2;

    // Falls back to the shared animation when render yields no sprite or a sprite without an
    // image.
    if ((g2 = this.render()) != null && g2.image != null) {
      g.drawImage(g2.image, i, j, 3);
      return;
    }

    // No sprite image available: draw the current frame of the shared animation instead
    Resources.animation
       .drawFrame(Game.tick
       % Resources.animation
       .frameCount,
       i, j, 0, 3, g
      );
  }

  public final Sprite render()
  {
    return SpriteCache.get(this.startX, SpriteCache.source, (short) 4500);
  }

}

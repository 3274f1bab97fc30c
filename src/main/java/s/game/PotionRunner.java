/*
 * Draws a potion panel each frame from loaded images: the potion count, a two-part picture and a
 * frame chosen by the selected entry, and an animated cursor.
 */
package s.game;

import s.gfx.GraphicsWrapper;
import s.ui.Font;
import s.ui.GameCanvas;
import s.ui.PlayerData;
import s.ui.Sprites;

public final class PotionRunner extends BaseScreen {
  public final void launch(GraphicsWrapper host) {
    // The call that loads the images draws nothing; drawing starts on the next call.
    if (images == null) {
      loadImages();
      return;
    }
    host.drawImage(images[2], baseX, baseY, 3);
    System.out.println(new StringBuilder("numpotion quay ").append(PlayerData.potionCount).toString());
    Sprites.draw(host, new StringBuilder().append(PlayerData.potionCount).toString(), baseX + 1, baseY + 13, 2, 5);
    Font.current.drawString(host, "0", baseX + 1, baseY + 23, 2);
    int slot = 0;
    int offset = 0;
    // Only mode 3 picks the frames from the selected entry; otherwise the first frames are drawn.
    if (mode == 3) {
      slot = slotColumns[selectedIndex];
      offset = slotRows[selectedIndex];
    }
    // Each slot is a 90-pixel column, so slot 2 reads x 180 to 269.
    host.drawRegion(images[0], slot * 90, 0, 90, 180, 0, centerX - 89, centerY - 89, 0);
    host.drawRegion(images[0], slot * 90, 0, 90, 180, 2, centerX, centerY - 89, 0);
    host.drawRegion(images[1], 0, offset * 105, 105, 105, 0, centerX, centerY, 3);
    // Wrapping gameTick by frameCount loops the cursor frames.
    cursorSprite.drawFrame(GameCanvas.gameTick % cursorSprite.frameCount, centerX + 3, centerY - 8, 0, 3, host);
  }
}

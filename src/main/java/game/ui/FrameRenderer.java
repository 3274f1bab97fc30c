/*
 * Draws a potion overlay on top of the base screen, with the superclass painting first and this
 * class drawing over it. Potion images load lazily: a frame that finds them missing only loads
 * them. In game mode 3 the selected potion picks the panel's column and row.
 */
package game.ui;

import game.world.Game;
import game.world.Player;

public final class FrameRenderer extends BaseScreen {

    public final void paint(GameGraphics g) {
        super.paint(g);
        drawFrame(g);
    }

    public final void drawFrame(GameGraphics g) {
        // Images are not ready yet: load them and skip this frame
        if (potionImages == null) {
            loadPotionImages();
            return;
        }

        g.drawImage(potionImages[2], potionX, potionY, 3);
        System.out.println(new StringBuilder("numpotion quay ")
                .append(Player.potionCount)
                .toString());
        Painter.drawText(g,
                new StringBuilder()
                .append(Player.potionCount)
                .toString(),
                potionX + 1,
                potionY + 13, 2, 5);

        GameFont.digitFont.drawText(g, "0", potionX + 1,
                potionY + 23, 2);

        int potionFrame = 0;
        int potionOffset = 0;
        // Outside mode 3, column 0 and row 0 are drawn.
        if (gameMode == 3) {
            potionFrame = potionColumns[selectedPotion];
            potionOffset = potionRows[selectedPotion];
        }

        // The same 90-pixel column is drawn twice: ending just left of panelX, then at panelX with
        // transform 2.
        g.drawRegion(potionImages[0], potionFrame * 90, 0, 90, 180, 0, panelX - 89, panelY - 89, 0);
        g.drawRegion(potionImages[0], potionFrame * 90, 0, 90, 180, 2, panelX, panelY - 89, 0);
        g.drawRegion(potionImages[1], 0, potionOffset * 105, 105, 105, 0, panelX, panelY, 3);
        // The tick count modulo frameCount cycles the cursor frames; for example, tick 7 with 3
        // frames draws frame 1.
        cursorSprite.drawTile(Game.tickCount % cursorSprite.frameCount, panelX + 3, panelY - 8, 0, 3, g);
    }
}

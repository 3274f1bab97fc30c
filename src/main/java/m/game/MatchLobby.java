/*
 * Paints one frame of the match lobby, layered back to front: the underlay screen, the background
 * and panel, two portraits mirrored around the panel centre, level and record text, the status
 * lines, then the title bar and overlays. The field slide sets how far each portrait sits from the
 * centre, so changing it moves both sides together.
 */
package m.game;

import m.core.Engine;
import m.render.Painter;
import m.ui.Renderer;
import m.ui.Screen;
import m.ui.Texts;

public final class MatchLobby extends BaseScreen {

    public final void paint(Painter g) {
        // Drawn first so every later layer covers the screen beneath this one.
        if (underlay != null) {
            underlay.render(g);
        }
        Engine.paintBackground(g);
        Gfx.drawPanel(g, left - 12, top - 20, width + 24, height + 25, 2);
        Renderer.painter.drawSprite(g, World.player.portrait, left + width / 2 - slide, portraitY, true);
        Renderer.painter.drawImageAt(g, World.player.portrait, left + width / 2 - slide, portraitY - 60, 2);
        if (opponent != null) {
            Renderer.painter.drawSprite(g, opponent.portrait, left + width / 2 + slide, portraitY, true);
            Renderer.painter.drawImageAt(g, opponent.portrait, left + width / 2 + slide, portraitY - 60, 2);
        } else if (slide == width / 4 || searchTicks != 0) {
            g.drawImage(Gfx.placeholderImage, left + width / 2 + slide, portraitY + 2, 33);
        }
        // The versus image appears only once the portraits are more than 12 pixels from the
        // centre.
        if (slide > 12) {
            g.drawImage(Gfx.versusImage, left + width / 2, portraitY - 24, 3);
        }
        if (playerReady) {
            g.drawImage(Gfx.readyImage, left + width / 2 - slide - 20, portraitY, 33);
        }
        if (opponentReady) {
            if (Gfx.readyImage == null) {
                ResourceGuard.onMissing();
            } else {
                g.drawImage(Gfx.readyImage, left + width / 2 + slide + 20, portraitY, 33);
            }
        }
        // Text rows start half a line below portraitY and step down one lineHeight each.
        int textY = portraitY + Engine.lineHeight / 2;
        Renderer.painter.drawText(g, Texts.levelPrefix + World.player.level, left + 10, textY, 0);
        int recordY = textY + Engine.lineHeight;
        Renderer.painter.drawText(g, Texts.recordPrefix + World.player.record[0] + "/" + World.player.record[1],
                left + 10, recordY, 0);
        int lineY = recordY + Engine.lineHeight;
        if (messageLines != null) {
            for (int line = 0; line < messageLines.length; line++) {
                String text = messageLines[line];
                // animated ellipsis while waiting
                if (waiting) {
                    // Dots cycle every 20 frames: one for 0–4, two for 5–9, three for 10–14, none
                    // for 15–19. For example, frameCount 47 gives 7, so two dots.
                    if (Engine.frameCount % 20 < 5) {
                        text = text + ".";
                    } else if (Engine.frameCount % 20 < 10) {
                        text = text + "..";
                    } else if (Engine.frameCount % 20 < 15) {
                        text = text + "...";
                    }
                }
                // countdown appended to the last line
                if (secondsLeft > 0 && line == messageLines.length - 1) {
                    text = text + " " + secondsLeft + "s.";
                }
                Renderer.painter.drawText(g, text, left + width / 2, lineY, 2);
                lineY += Engine.lineHeight;
            }
        }
        TitleBar.draw(g, Screen.centerX - TitleBar.width / 2, 0 + World.offsetY, false, 1);
        // Overlays are painted last, in list order, so later ones cover earlier ones.
        for (int i = 0; i < overlays.count(); i++) {
            Overlay overlay;
            (overlay = (Overlay) overlays.itemAt(i)).drawAt(g, overlay.x, overlay.y);
        }
    }
}

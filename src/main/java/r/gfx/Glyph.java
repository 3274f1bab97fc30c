/*
 * Glyph is a Shape that copies its label into caption and sets weight to 105. render takes a
 * palette from createPalette and calls prepare, then draws with the palette's brush if there is
 * one, else a loading-sprite frame chosen by Clock.ticks, and adds a count badge. readPart builds
 * a Part whose icon depends on step, mode, phase and tag.
 */
package r.gfx;

import r.game.Sprite;
import r.graphics.GraphicsWrapper;
import r.time.Clock;
import r.ui.Icons;
import r.ui.Utils;

public final class Glyph
        extends Shape {
    public Glyph(short startX,
                 short startY,
                 String label,
                 String subtitle,
                 short[] points) {
        this.startX = startX;
        this.startY = startY;
        weight = 105;
        super.label = label;
        super.subtitle = subtitle;
        caption = label;
        super.points = points;
    }

    public final void render(GraphicsWrapper canvas,
                             int x,
                             int y,
                             int z) {
        Palette palette = createPalette();
        prepare(canvas, x, y, z);
        if (palette != null &&
                palette.brush != null) {
            renderWithPalette(canvas, palette, x, y);
        } else
            // no brush: draw the current animation frame instead
            Sprite.loading.draw(Clock.ticks %
                            Sprite.loading.frameCount, x, y, 0,
                    3, canvas);
        // The badge is drawn only for a positive count, so zero or negative counts show nothing.
        if (count > 0) {
            // "+N" badge next to the glyph
            Utils.drawText(canvas, new StringBuilder("+").
                            append(count).toString(),
                    x + Metrics.cellSize / 2 - 2,
                    y + Metrics.cellSize / 2 - 9 - 2,
                    1,
                    6, 0);
        }
    }

    public final Part readPart(byte step) {
        Part part = new Part();
        // When step is 114 and mode and phase are both zero, the Part is returned with no icon
        // set. Otherwise a nonzero mode or phase gives the active icon, and tag 4 gives tagged,
        // else plain.
        if (step != 114 || mode != 0 ||
                phase != 0) {
            if (mode == 0 && phase == 0) {
                if (tag == 4)
                    part.setIcon(Icons.tagged);
                else
                    part.setIcon(Icons.plain);
            } else
                part.setIcon(Icons.active);
        }
        return part;
    }
}

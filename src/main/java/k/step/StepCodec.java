/*
 * Describes a step that always carries code 105 and uses its description arguments as its label.
 * When rendered, it draws its background, then either its current image entry or a tick-driven
 * sprite frame, then an optional bonus marker. When resolved, it classifies a step from two
 * counters and a mode.
 */
package k.step;

import k.graphics.ImageHolder;
import k.render.GraphicsWrapper;
import k.time.GameTime;

public final class StepCodec extends AbstractStep {
    public StepCodec(short azimuth, short imageId, String descArgs, String funcName, short[] octAngles) {
        this.azimuth = azimuth;
        this.imageId = imageId;
        this.code = 105;
        this.descArgs = descArgs;
        this.funcName = funcName;
        this.label = descArgs;
        this.octAngles = octAngles;
    }


    @Override
    public final void render(final GraphicsWrapper context, final int x, final int y, final int depth) {
        final ImageHolder entry = this.currentEntry();
        // The background is drawn first so the entry or the fallback frame paints over it.
        this.drawBackground(context, x, y, depth);
        if (entry != null && entry.image != null) {
            this.renderEntry(context, entry, x, y);
        } else {
            // no icon: show the frame picked by the current tick
            Sprites.shared.drawFrame(GameTime.frame % Sprites.shared.frameCount, x, y, 0, 3, context);
        }
        if (this.bonus > 0) {
            // This only runs for a positive bonus: a bonus of 3 draws "+3", offset from the tile
            // centre.
            Sprites.drawString(context, new StringBuilder("+").append(this.bonus).toString(), x + Metrics.tileSize / 2 - 2, y + Metrics.tileSize / 2 - 9 - 2, 1, 6, 0);
        }
    }


    @Override
    public final StepResult resolve(final byte step) {
        final StepResult result = new StepResult();
        // step 114 with both counts at zero leaves the result without a kind
        if (step != 114 || this.primaryCount != 0 || this.secondaryCount != 0) {
            // With both counts at zero, mode 4 gives SPECIAL and any other mode gives NORMAL.
            if (this.primaryCount == 0 && this.secondaryCount == 0) {
                if (this.mode == 4) {
                    result.setKind(ResultKind.SPECIAL);
                } else {
                    result.setKind(ResultKind.NORMAL);
                }
            } else {
                // Any nonzero count gives BUSY, whatever the step or mode.
                result.setKind(ResultKind.BUSY);
            }
        }
        return result;
    }
}

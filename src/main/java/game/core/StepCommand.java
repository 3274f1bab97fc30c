package game.core;

import game.graphics.ImageHolder;
import game.ui.GameGraphics;
import game.ui.Layout;
import game.ui.Painter;
import game.world.Game;

/**
 * Command shown as an icon cell, with an optional "+N" bonus label, that can
 * build its list of options.
 */
public final class StepCommand
        extends Command {

    public StepCommand(short kind,
            short size, String label, String text, short[] values) {
        this.kind = kind;
        this.size = size;
        typeCode = 105;
        this.label = label;
        this.text = text;
        displayName = label;
        this.values = values;
    }

    /**
     * Draws the cell background, then the command's icon or, without one, the
     * current frame of the shared icon sheet, and the bonus label if positive.
     */
    public final void render(GameGraphics target,
            int x, int y, int weight) {
        ImageHolder icon = getIcon();
        drawBackground(target,
                x, y, weight);
        if (icon != null
                && icon.image
                != null) {
            drawIcon(target,
                    icon, x, y);
        } else {
            // Without an icon image, the frame cycles with the tick count; the modulo keeps the
            // index below frameCount, which must be non-zero.
            Painter.iconSheet.drawTile(Game.tickCount
                    % Painter.iconSheet.frameCount,
                    x, y, 0, 3, target);
        }
        // Zero or negative bonuses draw no label.
        if (bonus
                > 0) {
            // The label sits near the cell centre, raised by 11 pixels, so with a cell size of 32
            // it starts at x+14, y+5.
            Painter.drawText(target,
                    new StringBuilder("+")
                    .append(bonus)
                    .toString(),
                    x
                    + Layout.cellSize
                    / 2 - 2,
                    y
                    + Layout.cellSize
                    / 2 - 9 - 2, 1, 6, 0);
        }
    }

    /**
     * Builds the options for the given step. Step 114 while both counters are
     * zero yields an empty list.
     */
    public final OptionList buildOptions(byte step) {
        OptionList result = new OptionList();
        if (step != 114
                || progress
                != 0
                || remaining
                != 0) {
            // Reached when the step is not 114 or a counter is non-zero; both counters zero means
            // nothing is in progress, so only pause or resume applies.
            if (progress
                    == 0
                    && remaining
                    == 0) {
                if (state
                        == 4) {
                    result.add(Option.PAUSE);
                } else {
                    result.add(Option.RESUME);
                }
            } else {
                // Any non-zero counter offers only CANCEL, whatever the state.
                result.add(Option.CANCEL);
            }
        }
        return result;
    }
}

/*
 * Draws an entry into one grid cell and maps a key byte to a Status. render draws the frame first,
 * then either the entry's icon or a placeholder sprite when no icon image exists, and finally a
 * "+N" bonus label when the bonus is positive. decode reads the key with two flags and a mode.
 */
package p.entry;

import p.graphics.GraphicsWrapper;
import p.ui.Painter;

public final class Entry
extends EntryBase {
public Entry(short code, short size, String name, String alias, short[] values) {
        fieldCode = code;
        fieldSize = size;
        // The limit is 105 for every Entry, whatever arguments are passed.
        fieldLimit = 105;
        fieldName = name;
        // The title starts out equal to the name.
        fieldTitle = name;
        fieldAlias = alias;
        fieldValues = values;
    }

    public final void render(GraphicsWrapper g, int x, int y, int style) {
        Icon icon = getIcon();
        drawFrame(g,
                x, y, style);
        if (icon != null
                && icon.image
                != null) {
            drawIcon(g,
                    icon, x, y);
        } else {
            // No icon image available: draw a placeholder sprite instead
            Painter.instance.drawSprite(SpriteIds.PLACEHOLDER
                    % Painter.instance.spriteCount,
                    x, y, 0, 3, g);
        }
        // Show the bonus as a "+N" label near the center of the cell
        if (bonus > 0) {
            Painter.drawText(g,
                    new StringBuilder("+")
                    .append(bonus)
                    .toString(),
                    x + Metrics.CELL_SIZE / 2 - 2,
                    y + Metrics.CELL_SIZE / 2 - 9 - 2, 1, 6, 0);
        }
    }

    public final Status decode(byte key) {
        Status status = new Status();
        // The Status keeps its default code only when the key is 114 and both flags are zero. A
        // nonzero flag gives BUSY for any key.
        if (key != 114
                || primaryFlag != 0
                || secondaryFlag != 0) {
            if (primaryFlag == 0
                    && secondaryFlag == 0) {
                // When neither flag is set but the key differs, mode 4 yields UNSUPPORTED_MODE and
                // any other mode REJECTED.
                if (mode == 4) {
                    status.setCode(StatusCodes.UNSUPPORTED_MODE);
                } else {
                    status.setCode(StatusCodes.REJECTED);
                }
            } else {
                status.setCode(StatusCodes.BUSY);
            }
        }
        return status;
    }
}

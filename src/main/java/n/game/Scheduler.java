/*
 * A game entity whose picture is looked up in the shared icon table under group 4500 by its first
 * value; draw shows a clock-driven frame from a shared sheet when that picture is absent.
 */
package n.game;

import java.util.Enumeration;

import n.display.Clock;
import n.graphics.Icons;
import n.graphics.ImageHolder;
import n.graphics.Painter;

public final class Scheduler extends Entity {
    public Scheduler(short base, short step, int code) {
        // The sum of step and code is cast to short, so large sums wrap; step 10 with code 1500
        // gives 1510.
        offset = (short) (step
                + code);
        first = base;
        second = step;
        state = 9;
        // Only code 1500 selects mode 6; every other code leaves mode 0.
        if (code == 1500) {
            mode = 6;
            return;
        }
        mode = 0;
    }

    public final void draw(Painter painter, int x, int y, int width, int height) {
        ImageHolder icon = create();
        if (icon != null && icon.image != null) {
            painter.drawImage(icon.image, x, y, 3);
            return;
        }
        // no image available: draw the current animation frame instead
        Assets.sheet.drawFrame(Clock.ticks % Assets.sheet.frameCount, x, y, 0, 3, painter);
    }

    public final ImageHolder create() {
        return Icons.get(first, Icons.table, (short) 4500);
    }

    /**
     * Drops the cached images of group 4500 that did not load, so the next draw loads them again.
     */
    public static void purge() {
        for (Enumeration keys = Icons.table.keys(); keys.hasMoreElements();) {
            Integer key = (Integer) keys.nextElement();
            // The group is read from the bits above the low 16 of each key, so only group 4500
            // entries with a null image are removed.
            if (key.intValue() >> 16 == 4500 && ((ImageHolder) Icons.table.get(key)).image == null) {
                Icons.table.remove(key);
            }
        }
    }
}

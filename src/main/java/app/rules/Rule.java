/*
 * Sets up a rule's fields from its constructor arguments, then draws it and builds a child tile.
 * apply reads the child before inserting, then draws either a clock-driven spinner frame or the
 * attached child, and adds a "+count" label when count is positive. createChild picks the tile's
 * cell value from mode, flag, extra and state.
 */
package app.rules;

import app.glyph.Tile;

import app.core.Clock;
import app.ui.GameGraphics;
import app.widgets.Spinner;

public final class Rule extends BaseRule {

    public Rule(short first,
                short second,
                String name,
                String label,
                short[] flags)
    {
        super();
        this.firstValue = first;
        this.secondValue = second;
        this.sentinel = 105;
        this.name = name;
        this.label = label;
        this.nameCopy = this.name;
        this.codes = flags;
    }

    public final void apply(GameGraphics g,
                      int x,
                      int y,
                      int z)
    {
        // The child is read before insert runs, so the branch below uses the child as it was
        // beforehand.
        ChildNode child = this.getChild();
        this.insert(g, x, y, z);

        if (child == null || child.next == null) {
            this.fillEmpty(g, x, y);
        } else {
            this.attach(g, child, x, y);
        }

        // A count of zero or below draws no label.
        if (this.count > 0) {
            Target.draw(g, "+" + this.count,
                x + Offset.measure / 2 - 2,
                y + Offset.measure / 2 - 9 - 2,
                1, 6, 0);
        }
    }

    // Without an attached child, the frame is picked from the clock.
    private void fillEmpty(GameGraphics g, int x, int y) {
        // The tick count modulo frameCount cycles through the frames; for example, 25 ticks with 8
        // frames shows frame 1.
        Spinner.instance.drawFrame(Clock.ticks % Spinner.instance.frameCount, x, y, 0, 3, g);
    }

    public final Tile createChild(byte mode) {
        // Mode 114 with both flags clear leaves the value unset.
        Tile child = new Tile();
        if (mode != 114 || this.flag != 0 || this.extra != 0) {
            // If flag or extra is nonzero, FLAGGED_VALUE wins whatever the state is.
            if (this.flag == 0 && this.extra == 0) {
                if (this.state == 4) {
                    child.setCell(Resource.SPECIAL_VALUE);
                } else {
                    child.setCell(Resource.DEFAULT_VALUE);
                }
            } else {
                child.setCell(Resource.FLAGGED_VALUE);
            }
        }
        return child;
    }
}

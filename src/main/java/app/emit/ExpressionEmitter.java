/*
 * Draws one frame of this screen onto the sink, layered over any previous emitter's output:
 * backdrop, filled frame with a border tile above it, contents, an icon with optional badge, the
 * widgets, then a caption near the right edge before finishFrame.
 */
package app.emit;

import app.widgets.Widget;

import app.loading.Display;
import app.model.GlobalState;
import app.ui.GameGraphics;

public final class ExpressionEmitter
        extends BaseEmitter {

    public final void emitExpression(GameGraphics sink) {
        // Drawing the previous emitter first puts this frame on top of it.
        if (previous
                != null) {
            previous.emitExpression(sink);
        }
        Backdrop.emitExpression(sink);
        Painter.fillFrame(sink,
                frameX,
                frameY,
                frameWidth,
                frameHeight,
                0);
        Painter.drawTile(sink,
                Sprites.border,
                Display.originX,
                frameY
                - 20, 2, 6, 5);
        drawContents(sink);
        // Vertical position of the icon: base line plus one and a half rows
        int iconY = baseY
                + rowHeight
                * 3 / 2;
        // Offsetting by 16 centres the 32 by 32 icon on iconX and iconY.
        Painter.drawIcon(sink,
                iconX
                - 16, iconY - 16, 32, 32, (byte) 1, 4);
        if (badge
                != null) {
            badge.drawAt(sink,
                    iconX,
                    iconY);
        }
        // The global mode is only set here, never reset.
        if (refreshRequested) {
            GlobalState.refreshMode = 1;
        }
        // Widgets draw in list order, so later ones overlap earlier ones.
        for (int index = 0; index
                < widgets.size(); index++) {
            Widget element;
            (element = (Widget) widgets.get(index))
                    .draw(sink,
                    element.x,
                    element.y);
        }
        Caption.paint(sink,
                Display.width
                - 78,
                4
                + TextMetrics.lineHeight,
                false);
        // Runs last, after everything above is drawn.
        finishFrame(sink);
    }
}

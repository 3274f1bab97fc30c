/*
 * Paints one framed entry: a 48-pixel-high box, a darker title strip inset by 2 pixels, the entry
 * frame's icon centred at the top, an optional overlay for this index, then the frame itself 20
 * pixels in; drawPanel separately outlines the highlighted row in red.
 */
package t.gui;

import t.render.Painter;

public
final class FrameRenderer extends BaseRenderer {

    public
    final void drawFrame(
            Painter canvas,
            PanelEntry entry,
            int x,
            int y,
            int index,
            int width) {

        // A null entry draws nothing, background included.
        if (entry == null) {
            return;
        }

        canvas.setColor(0xD8BA89);

        canvas.fillRect(
                x
                /*x*/,
                y
                /*y*/,
                width
                /*w*/,
                48
                /*h*/);

        canvas.setColor(0xAF9169);

        // Inset strip: for x 0 and width 100 it spans x 2 to 97, leaving a 2-pixel border each
        // side.
        canvas.fillRect(
                x + 2
                /*x*/,
                y + 2
                /*y*/,
                width - 4
                /*w*/,
                11
                /*h*/);

        // Centred on the box's midpoint, e.g. x + 50 for width 100.
        IconPainter.drawIcon(
                canvas, entry.frame.icon,
                x + width / 2,
                y + 2,
                2,
                (byte) 5);

        // Overlay for the entry at this index, only while overlays are shown
        if (OverlayState.visible) {

            ((Renderable) targets.getTarget(index))
                    .render(canvas);
        }

        // Drawn after the overlay and strip.
        entry.frame
                .drawAt(
                        canvas,
                        x + 20
                        /*x*/,
                        y + 20
                        /*y*/,
                        0);
    }

    public
    final void drawPanel(Painter canvas, int x, int y, int width) {

        canvas.setColor(0xB62222);

        // The outline's top moves down by highlighted rows, e.g. row 2 with rowHeight 50 gives y +
        // 100, and it starts one pixel left of x.
        canvas.drawRect(x - 1,
                y + highlighted * rowHeight,
                width + 1,
                49);
    }
}

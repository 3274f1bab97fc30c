package app.phase;

import app.ui.GameGraphics;
import app.widgets.Widget;

public final class PhaseStep
        extends BasePhase {

    public final void handle(GameGraphics g) {
        // The pending frame is drawn first and is skipped when null; the backdrop is drawn
        // unconditionally.
        if (pending
                != null) {
            pending.handle(g);
        }

        backdrop.drawBackdrop(g);
        this.painter.fillFrame(g,
                this.panelX,
                this.panelY,
                this.panelWidth,
                this.panelHeight,
                0);
        this.painter.drawTile(g,
                layout.titleSprite,
                screen.headerX,
                this.panelY
                        - 20,
                2,
                6,
                5);
        this.draw(g);
        // Derived center offset: with baseY 100 and rowHeight 40, iconY is 100 + 40 * 3 / 2 =
        // 160, since multiplication binds first and integer division truncates.
        int iconY = this.baseY
                + this.rowHeight
                * 3 / 2;
        // The 32 by 32 box is placed 16 left and up of (iconX, iconY), so it is centered on the
        // point the overlay later draws at.
        this.painter.drawIcon(g,
                this.iconX
                        - 16,
                iconY
                        - 16,
                32,
                32,
                (byte) 1,
                4);
        if (this.overlay
                != null) {
            this.overlay.draw(g,
                    this.iconX,
                    iconY);
        }

        if (this.flagReady) {
            state.flag = 1;
        }

        // Each item is drawn at its own offsets, in list order, so later items paint over earlier
        // ones.
        for (int index = 0;
             index
                     < this.sourceList.size();
             ++index) {
            Widget item;
            (item = (Widget) this.sourceList.get(index))
                    .draw(g,
                            item.x,
                            item.y);
        }

        this.captionPainter.drawCaption(g,
                screen.screenWidth
                        - 78,
                4
                        + margin.size,
                false);
        this.finish(g);
    }
}

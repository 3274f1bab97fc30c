package app.phase;

import app.ui.GameGraphics;
import app.widgets.Widget;

public final class PhaseStep
        extends BasePhase {

    public final void handle(GameGraphics event) {
        // The pending handler runs first and is skipped when null; next is called unconditionally.
        if (pending
                != null) {
            pending.handle(event);
        }

        next.handle(event);
        this.scheduler.draw(event,
                this.panelX,
                this.panelY,
                this.panelWidth,
                this.panelHeight,
                0);
        this.scheduler.handle(event,
                layout.bounds,
                screen.headerX,
                this.panelY
                        - 20,
                2,
                6,
                5);
        this.draw(event);
        // Derived center offset: with baseWidth 100 and extraHeight 40, i is 100 + 40 * 3 / 2 =
        // 160, since multiplication binds first and integer division truncates.
        int i = this.baseWidth
                + this.extraHeight
                * 3 / 2;
        // The 32 by 32 box is placed 16 left and up of (labelWidth, i), so it is centered on the
        // point the overlay later draws at.
        this.scheduler.handle(event,
                this.labelWidth
                        - 16,
                i
                        - 16,
                32,
                32,
                (byte) 1,
                4);
        if (this.overlay
                != null) {
            this.overlay.draw(event,
                    this.labelWidth,
                    i);
        }

        if (this.flagReady) {
            state.flag = 1;
        }

        // Each item is drawn at its own offsets, in list order, so later items paint over earlier
        // ones.
        for (int i1 = 0;
             i1
                     < this.sourceList.size();
             ++i1) {
            Widget item;
            (item = (Widget) this.sourceList.get(i1))
                    .draw(event,
                            item.x,
                            item.y);
        }

        this.renderer.handle(event,
                screen.bodyHeight
                        - 78,
                4
                        + margin.size,
                false);
        this.finish(event);
    }
}

package app.ui;

import app.widgets.Widget;

public final class PhaseSetup extends BaseView {

    public final void applyPhase(GameGraphics phase) {
        if (backdrop != null) {
            backdrop.draw(phase);
        }
        // When no layer is active, only the backdrop is drawn and the list is skipped.
        if (Layer.active == Layer.NONE) {
            return;
        }
        Layer.draw(phase);
        drawBackground(phase);
        Banner.drawAt(phase, Banner.x, Banner.y);
        // Rows are inset 20 on each side, so width - 40 is their width.
        int i = left + 20;
        int i1 = headerHeight + top;
        drawFrame(phase);
        if (markerIndex >= 0) {
            drawMarker(phase, i, i1 - 1, width - 40);
        }
        // Rows are one rowHeight apart starting at i1; one rowHeight of margin on each side keeps
        // rows that are only partly scrolled into view.
        for (int i2 = 0; i2 < rows.size(); i2++) {
            // only rows that fall inside the visible area are drawn
            if (i1 - ListState.scrollOffset + rowHeight >= top + headerHeight
                    && i1 - ListState.scrollOffset - rowHeight <= top + visibleHeight + headerHeight) {
                drawRow(phase, (Row) rows.get(i2), i, i1, i2, width - 40);
            }
            i1 += rowHeight;
        }
        // Clearing and resetting the context before the second Layer.draw makes the layer, popups,
        // widgets and tooltip draw over the list.
        GameGraphics.clear();
        GameGraphics.reset();
        Layer.draw(phase);
        if (ListState.popupCount > 0) {
            Popup.draw(phase);
        }
        if (widgets != null) {
            for (int i2 = 0; i2 < widgets.size(); i2++) {
                Widget widget = (Widget) widgets.get(i2);
                widget.drawAt(phase, widget.x, widget.y);
            }
        }
        if (tooltip != null) {
            tooltip.drawAt(phase, tooltip.x, tooltip.y);
        }
    }
}

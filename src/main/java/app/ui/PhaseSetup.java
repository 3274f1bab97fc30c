package app.ui;

import app.widgets.Widget;

public final class PhaseSetup extends BaseView {

    public final void applyPhase(GameGraphics g) {
        if (backdrop != null) {
            backdrop.draw(g);
        }
        // When no layer is active, only the backdrop is drawn and the list is skipped.
        if (Layer.active == Layer.NONE) {
            return;
        }
        Layer.draw(g);
        drawBackground(g);
        Banner.drawAt(g, Banner.x, Banner.y);
        // Rows are inset 20 on each side, so width - 40 is their width.
        int x = left + 20;
        int y = headerHeight + top;
        drawFrame(g);
        if (markerIndex >= 0) {
            drawMarker(g, x, y - 1, width - 40);
        }
        // Rows are one rowHeight apart starting at y; one rowHeight of margin on each side keeps
        // rows that are only partly scrolled into view.
        for (int index = 0; index < rows.size(); index++) {
            // only rows that fall inside the visible area are drawn
            if (y - ListState.scrollOffset + rowHeight >= top + headerHeight
                    && y - ListState.scrollOffset - rowHeight <= top + visibleHeight + headerHeight) {
                drawRow(g, (Row) rows.get(index), x, y, index, width - 40);
            }
            y += rowHeight;
        }
        // Clearing and resetting the context before the second Layer.draw makes the layer, popups,
        // widgets and tooltip draw over the list.
        GameGraphics.clear();
        GameGraphics.reset();
        Layer.draw(g);
        if (ListState.popupCount > 0) {
            Popup.draw(g);
        }
        if (widgets != null) {
            for (int index = 0; index < widgets.size(); index++) {
                Widget widget = (Widget) widgets.get(index);
                widget.drawAt(g, widget.x, widget.y);
            }
        }
        if (tooltip != null) {
            tooltip.drawAt(g, tooltip.x, tooltip.y);
        }
    }
}

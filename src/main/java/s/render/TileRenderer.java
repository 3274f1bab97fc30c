/*
 * Paints 48-pixel-tall tile cards layer by layer, and outlines the row picked by the inherited
 * selection index.
 */
package s.render;

import s.game.Marker;
import s.ui.Sprites;

import s.gfx.GraphicsWrapper;
import s.tiles.Tile;
import s.ui.Options;

public final class TileRenderer extends BaseRenderer {

    /** Draws the tile background, header bar, label, optional marker and icon. */
    public final void drawTile(
            GraphicsWrapper canvas, Tile tile, int x, int y, int index, int width) {
        // A null tile draws nothing.
        if (tile == null) {
            return;
        }
        canvas.setColor(14203529);
        canvas.fillRect(x, y, width, 48);
        canvas.setColor(11506025);
        // The header bar is inset 2 pixels on each side, so with width 100 it starts at x+2 and is
        // 96 wide.
        canvas.fillRect(x + 2, y + 2, width - 4, 11);
        Sprites.draw(canvas, tile.icon.label, x + width / 2, y + 2, 2, 5);
        if (Options.showMarkers) {
            Marker.forIndex(index).draw(canvas, x + 20, y + 20, 24);
        }
        // The icon is drawn after the marker at the same point, so it sits on top.
        tile.icon.place(canvas, x + 20, y + 20, 0);
    }

    /** Draws the highlight bar at the selected line. */
    public final void drawMarker(GraphicsWrapper canvas, int x, int y, int width) {
        canvas.setColor(11936290);
        // The outline starts one pixel left of x and is one pixel taller than a 48-pixel tile.
        canvas.drawRect(x - 1, y + selectedIndex * lineHeightPx, width + 1, 49);
    }
}

/*
 * Stores offsets, a step count and a name that fills both the unicode info and the id; draw paints
 * via Renderer, make picks a Tile's cell source.
 */
package app.glyph;

import app.ui.GameGraphics;
import app.widgets.Renderer;

public final class Glyph extends BaseGlyph {

    private byte activePattern = 0;

    public Glyph(short x, short y, String name, byte runSteps) {
        this.offsetX = x;
        this.offsetY = y;
        this.stepCount = runSteps;
        this.unicodeInfo = name;
        this.uniqueId = name;
        // Exactly 103 selects pattern 5; any other count keeps pattern 0.
        if (runSteps == 103) {
            activePattern = 5;
            return;
        }
        activePattern = 0;
    }

    public final void draw(GameGraphics canvas, int left, int top, int layer) {
        drawOffsetY = offsetY;
        // -1 marks an unset offset
        if (offsetY == -1) {
            drawOffsetY = 0;
        }
        Renderer.paint(canvas, drawOffsetY, activePattern, left, top);
    }

    public final Tile make(byte variant) {
        Tile tile = new Tile();
        // Idle only when both counts are zero; otherwise active.
        if (pendingCount == 0 && ready == 0) {
            tile.setCell(CellSources.IDLE);
        } else {
            tile.setCell(CellSources.ACTIVE);
        }
        return tile;
    }
}

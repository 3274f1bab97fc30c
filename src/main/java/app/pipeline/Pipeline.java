package app.pipeline;

import app.glyph.CellSources;
import app.glyph.Tile;

import app.core.Clock;
import app.ui.GameGraphics;
import app.widgets.Spinner;

public final class Pipeline extends BasePipeline {

    /**
     * Fills inherited fields; alias starts as name, and limit is always 107.
     */
    public Pipeline(short code, short level, String name, String label) {
        this.code = code;
        this.level = level;
        this.limit = 107;
        this.name = name;
        this.label = label;
        this.alias = name;
    }

    /**
     * Runs prepare, then draws this level's indexed entry if it has a target, returning early so
     * the fallback is skipped.
     */
    public final void search(GameGraphics g, int x, int y, int depth) {
        prepare(g, x, y, depth);
        IndexEntry found = Index.find(level);
        // A found entry with a null target still gets the fallback.
        if (found != null && found.target != null) {
            apply(g, found, x, y);
            return;
        }
        // No usable indexed entry: use the shared fallback, picking its frame from the global tick
        Spinner.instance.drawFrame(Clock.ticks % Spinner.instance.frameCount, x, y, 0, 3, g);
    }

    public final Tile createStep(byte step) {
        Tile result = new Tile();
        // Only state 1 gives the active cell; any other state, 0 included, gives idle.
        if (state == 1) {
            result.setCell(CellSources.ACTIVE);
        } else {
            result.setCell(CellSources.IDLE);
        }
        return result;
    }
}

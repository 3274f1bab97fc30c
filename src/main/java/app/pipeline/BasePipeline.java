package app.pipeline;

import app.ui.GameGraphics;

/**
 * An item cell: its code, level, limit, names and state; prepare draws the cell's box, apply the
 * indexed entry's image in it.
 */
public class BasePipeline {
	public short code;
	public short level;
	public int limit;
	public String name;
	public String label;
	public String alias;
	public int state;
	public int size = 24;

	public final void prepare(GameGraphics g, int x, int y, int depth) {
		g.setColor(0x5A3A1A);
		// Centres a size-by-size box on (x, y); drawRect covers one pixel more than it is given,
		// hence size - 1.
		g.drawRect(x - size / 2, y - size / 2, size - 1, size - 1);
	}

	public final void apply(GameGraphics g, IndexEntry entry, int x, int y) {
		g.drawImage(entry.target, x, y, 3);
	}
}

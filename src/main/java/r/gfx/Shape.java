package r.gfx;

import r.game.SpriteCache;
import r.graphics.GraphicsWrapper;

/**
 * A cell drawn centred on (x, y): its background, then its image (startY is its id) from the cache.
 */
public abstract class Shape {
	public short startX;
	public short startY;
	public int weight;
	public String label;
	public String subtitle;
	public String caption;
	public short[] points;
	public int count;
	public byte mode;
	public byte phase;
	public byte tag;

	public abstract void render(GraphicsWrapper canvas, int x, int y, int z);

	public abstract Part readPart(byte step);

	public final Palette createPalette() {
		Palette palette = new Palette();
		// Images of kind 4500 are keyed by startY, and a missing file leaves brush null.
		palette.brush = SpriteCache.get(startY, SpriteCache.DEFAULT_GROUP, (short) 4500).image;
		return palette;
	}

	/** A rounded square the size of a cell; z 0 is plain, others are highlighted. */
	public final void prepare(GraphicsWrapper canvas, int x, int y, int z) {
		canvas.setColor(z == 0 ? 0x333333 : 0x666633);
		// Each cell is centred on (x, y), so at 24 pixels the square spans x - 12 to x + 12.
		canvas.fillRoundRect(x - Metrics.cellSize / 2, y - Metrics.cellSize / 2, Metrics.cellSize, Metrics.cellSize);
	}

	public final void renderWithPalette(GraphicsWrapper canvas, Palette palette, int x, int y) {
		// Anchor 3 is HCENTER | VCENTER in Graphics terms, which centres the image on (x, y).
		canvas.drawImage(palette.brush, x, y, 3);
	}
}

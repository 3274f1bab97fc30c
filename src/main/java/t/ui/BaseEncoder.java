package t.ui;

import t.cache.Entry;
import t.cache.ImageCache;
import t.render.Painter;

/**
 * A cell showing an item icon from the image cache, its count badge and its caption state.
 */
public abstract class BaseEncoder {
	public short width, height;
	public int offset;
	public String name, label, title;
	public short[] table;
	public short id;
	public int count, pending, queued, category;

	public final Entry findGlyph() {
		// The offset is cut to a short, so values outside -32768..32767 wrap.
		return ImageCache.getOrCreate(id, ImageCache.slot3, (short) offset);
	}

	public final void prepare(Painter canvas, int x, int y, int angle) {
		canvas.setColor(0x6B4A2B);
		canvas.fillRect(x, y, Cell.size, Cell.size);
	}

	public final void drawGlyph(Painter canvas, Entry glyph, int x, int y) {
		// The glyph is placed at the cell centre: with the size of 30 that is x+15, y+15.
		canvas.drawImage(glyph.image, x + Cell.size / 2, y + Cell.size / 2, 3);
	}
}

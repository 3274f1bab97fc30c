package s.ui;

import s.gfx.GraphicsWrapper;
import s.graphics.ImageHolder;

/**
 * A cell drawn at (x, y): its background, then its icon.
 */
public abstract class AbstractSlot {
	public short primaryId;
	public short secondaryId;
	public int kind;
	public String name;
	public String description;
	public String label;
	public byte mode;

	public abstract void render(GraphicsWrapper target, int x, int y, int currentIndex);

	public abstract Graphic createGraphic(byte step);

	/** A rounded square the size of a cell; the current cell is highlighted. */
	public final void renderBase(GraphicsWrapper target, int x, int y, int currentIndex) {
		// The current cell is the one whose primaryId equals currentIndex.
		target.setColor(currentIndex == primaryId ? 0x666633 : 0x333333);
		// The square is centred on (x, y): it spans 24 px starting at x - 12 and y - 12.
		target.fillRoundRect(x - 12, y - 12, 24, 24);
	}

	public final void renderIcon(GraphicsWrapper target, ImageHolder icon, int x, int y) {
		target.drawImage(icon, x, y, 3);
	}
}

package s.ui;

import s.gfx.GraphicsWrapper;
import s.graphics.ImageHolder;
import s.render.ImageCache;

/**
 * The base of the widgets: the image layer's axes and ids, and a control's label, step, size and
 * style; render draws the control's box, findTarget the image of its id.
 */
public abstract class BaseWidget {
	public short origin;
	public short size;
	public short cross;
	public int mainAxis;
	public int crossAxis;
	public String text;
	public byte step;
	public short width;
	public short height;
	public byte mode;
	/** The id of the control's image. */
	public short id;

	public void render(GraphicsWrapper painter, int x, int y, int z) {
		// z 0 is grey and any other z highlighted. The box's top-left corner is (x, y), unlike
		// AbstractSlot's square, which is centred.
		painter.setColor(z == 0 ? 0x333333 : 0x666633);
		painter.fillRoundRect(x, y, width, height);
	}

	public final ImageHolder findTarget() {
		// All widgets with the same id share one cached holder, loaded from "4500_<id>.png".
		return ImageCache.load(id, ImageCache.defaultSource, (short) 4500);
	}
}

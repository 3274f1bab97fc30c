package app.emit;

import app.util.ElementList;
import app.widgets.Widget;
import app.ui.GameGraphics;

/**
 * A dialog frame: its box, the icon place, the badge and widgets over it; previous is the frame
 * drawn under it.
 */
public class BaseEmitter {
	public ExpressionEmitter previous;
	public int frameX, frameY, frameWidth = 180, frameHeight = 180;
	public int baseY, rowHeight = 20, iconX;
	public Widget badge;
	public boolean refreshRequested;
	public ElementList widgets = new ElementList();
	public String text;

	/** Draws the frame's text under its top edge. */
	public final void drawContents(GameGraphics g) {
		if (text != null) {
			// x is the frame's middle: 90 past frameX at the default width of 180; y sits 4 pixels
			// under the top edge.
			app.ui.Labels.small.invoke(g, text, frameX + frameWidth / 2, frameY + 4, 1);
		}
	}

	/** Outlines the frame. */
	public final void finishFrame(GameGraphics g) {
		g.setColor(0xC8A060);
		// Width and height less one, because drawRect covers width + 1 pixels; a 180-wide frame is
		// outlined from 0 to 179.
		g.drawRect(frameX, frameY, frameWidth - 1, frameHeight - 1);
	}
}

/*
 * Paints a row widget: a marker icon, the inherited row content, then an icon and text labels
 * placed to the right of the marker.
 */
package app.widgets;

import app.ui.Base;
import app.ui.GameGraphics;

public final class Marker extends Base {
    /**
     * When null or empty, no text is drawn.
     */
    public String[] labels = null;
    public int offsetX;
    public int offsetY;
    public int index;

    public Marker(String infoId, byte infoStep, short sWidth, short sHeight, byte flag) {
        text = infoId;
        step = infoStep;
        width = sWidth;
        height = sHeight;
        flags = flag;
    }

    @Override
    public final void draw(GameGraphics canvas, int rowX, int rowY, int col) {
        // The marker icon is drawn first so the inherited content and the labels paint over it.
        canvas.drawImage(Renderer.markerIcon, rowX, rowY, 3);

        super.draw(canvas, rowX, rowY, col);

        drawChildren(canvas, rowX, rowY);
    }

    public final void draw(GameGraphics canvas, int rowX, int rowY) {
        Base end;

		// Only the item returned by getNext() supplies the icon; its top-left 20x20 region is
		// drawn inset 4 pixels.
		if ((end = getNext()) != null && end.icon != null) {
            canvas.drawRegion(end.icon, 0, 0, 20, 20, 0, rowX + 0x4, rowY + 0x4, 0);
        }

		if (labels != null) {
			// A single label sits at y+8, while several labels start at y+4 and step 13 pixels, so
			// three labels land at y+4, y+17 and y+30.
			if (labels.length == 0x1) {
                Renderer.draw(canvas, labels[0], rowX + 30, rowY + 0x4 + 0x4, 0, flags);
            } else {
				rowY += 0x4;
				for (int i = 0x0; i < labels.length; i++) {
                    Renderer.draw(canvas, labels[i], rowX + 30, rowY, 0, flags);
                    rowY += 0xD;
                }
            }
        }
    }
}

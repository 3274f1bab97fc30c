package p.entry;

import p.graphics.GraphicsWrapper;
import p.graphics.ImageHolder;

/**
 * An icon: its name and image.
 */
public final class Icon {
	public String name = "";
	public ImageHolder image;

	public final void draw(GraphicsWrapper g, int x, int y, int anchor) {
		// An icon with no image draws nothing instead of failing.
		if (image != null) {
			g.drawImage(image, x, y, anchor);
		}
	}
}

package p.surface;

import javax.microedition.lcdui.Image;

/**
 * A surface to draw on: its image.
 */
public final class Surface {
	public Image surface;

	public Surface(Image surface) {
		this.surface = surface;
	}
}

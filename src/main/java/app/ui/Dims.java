package app.ui;

import javax.microedition.lcdui.Image;

/**
 * A sheet of gauge sprites: cells of size pixels, rows step pixels apart.
 */
public final class Dims {
	public final Image sheet;
	public final int size;
	/**
	 * Gap between rows on the sheet; both Metrics sheets use their cell size.
	 */
	public final int step;

	public Dims(Image sheet, int size, int step) {
		this.sheet = sheet;
		this.size = size;
		this.step = step;
	}
}

package r.gfx;

import r.graphics.SizedImage;

/**
 * The image a cell is drawn with.
 */
public final class Palette {
	/**
	 * Shape.createPalette sets it, and it is null when the cell's image is missing.
	 */
	public SizedImage brush;
}

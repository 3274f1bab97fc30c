package r.gfx;

import r.graphics.SizedImage;

/**
 * What a cell shows for a step: its icon, or none.
 */
public final class Part {
	/**
	 * A null icon means the cell shows nothing for that step.
	 */
	public SizedImage icon;

	public final void setIcon(SizedImage icon) {
		this.icon = icon;
	}
}

package r.ui;

import javax.microedition.lcdui.Canvas;

/**
 * Holds the view whose size is tracked.
 */
public final class ViewWrapper {
	public Canvas view;

	/**
	 * The canvas is stored as given; null is not rejected.
	 */
	public ViewWrapper(Canvas view) {
		this.view = view;
	}
}

package t.ui;

/**
 * An item: the image of its icon.
 */
public final class Item {
	/**
	 * May be null, and Tooltip checks it before drawing.
	 */
	public ImageHolder icon;
}

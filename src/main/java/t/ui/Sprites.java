package t.ui;

/**
 * Images of the buttons.
 */
public final class Sprites {
	/**
	 * Starts null until it is assigned.
	 */
	public static ImageHolder buttonImage;
}

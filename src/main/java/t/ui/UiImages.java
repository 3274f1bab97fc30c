package t.ui;

/**
 * Images of the dialogs.
 */
public final class UiImages {
	/**
	 * Starts null until it is assigned.
	 */
	public static ImageHolder closeIcon;
}

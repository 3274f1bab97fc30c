package app.ui;

/**
 * The scroll offset of the item list shown, and how many popups are open over it.
 */
public final class ListState {
	/**
	 * Pixels; BaseView subtracts it from each row's y.
	 */
	public static int scrollOffset;
	public static int popupCount;
}

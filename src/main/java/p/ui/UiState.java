package p.ui;

/**
 * The open screen's id and its selected row.
 */
public final class UiState {
	public static int screenId;
	/**
	 * Both start at 0.
	 */
	public static int selectedIndex;
}

package game.ui;

/**
 * The titles the player has earned.
 */
public final class TitleList {
	/**
	 * Filled by Screen.createMain from the "title" lines, in order.
	 */
	public static final ObjectList titles = new ObjectList();

	public static int count() {
		return titles.size();
	}
}

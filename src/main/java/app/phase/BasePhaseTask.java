package app.phase;

/**
 * An item-list panel laid out by configure(): its box, row height and spacing, the selected row,
 * and the list view of its rows.
 */
public class BasePhaseTask {
	/**
	 * A single static slot; setting it replaces the panel that others reach through it.
	 */
	public static BasePhaseTask instance;
	public int left, top, width = 200;
	public int rowHeight = 20, spacing = 4;
	public int selectedIndex;
	public ListView listView;
}

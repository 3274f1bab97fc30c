package s.render;

/**
 * A list of cards: the selected line and the height of a line.
 */
public abstract class BaseRenderer {
	public int selectedIndex;
	/**
	 * Lines are 50 px high unless this is changed.
	 */
	public int lineHeightPx = 50;
}

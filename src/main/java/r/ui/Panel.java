package r.ui;

/**
 * A panel of the session: its title, level, icon and bar.
 */
public final class Panel {
	public Object canvas;
	public String title;
	public String subtitle;
	public int level;
	public int icon;
	public int value;
	public int maxValue;
	/**
	 * barColor is an RGB int, like the drawing colours.
	 */
	public int barColor;
}

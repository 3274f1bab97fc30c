package r.ui;

/**
 * The popup of entries shown over the screen, with its title.
 */
public final class Popup {
	public Bounds bounds;
	public int style;
	public String title;

	public final void show(Bounds bounds, int style, String title) {
		this.bounds = bounds;
		this.style = style;
		this.title = title;
	}
}

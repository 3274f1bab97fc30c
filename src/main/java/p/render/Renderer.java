package p.render;

/**
 * The base of a painter of rows: the selected row and the row height; get() is the shared one.
 */
public class Renderer {
	/**
	 * Made once at class load; get() always returns this same instance.
	 */
	private static final Renderer shared = new Renderer();
	public int selectedIndex;
	public int rowHeight = 50;

	public static Renderer get() {
		return shared;
	}

	public void flush() {
	}
}

package s.ui;

/**
 * Shows a box or menu of a kind with a title; keeps what it shows last.
 */
public final class View {
	public static int defaultStyle;
	public static final View messages = new View();
	public Object shown;
	public int kind;
	public String title;

	/**
	 * Replaces what was shown; only the last box, kind and title are kept.
	 */
	public final void show(Object box, int kind, String title) {
		this.shown = box;
		this.kind = kind;
		this.title = title;
	}
}

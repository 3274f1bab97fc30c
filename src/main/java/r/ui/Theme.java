package r.ui;

/**
 * The interface theme: the canvas a panel uses when it has none of its own.
 */
public final class Theme {
	/**
	 * One shared theme; defaultCanvas stays null until something assigns it.
	 */
	public static Theme current = new Theme();
	public Object defaultCanvas;
}

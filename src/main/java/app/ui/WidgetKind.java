package app.ui;

/**
 * Kinds of widget.
 */
public final class WidgetKind {
	/**
	 * Zero, like an unset int field, so a Widget built with no arguments has this kind.
	 */
	public static final int DEFAULT = 0;
}

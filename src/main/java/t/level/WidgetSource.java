package t.level;

/**
 * The source the widgets read: bs is its kind.
 */
public final class WidgetSource {
	public static int bs;
}

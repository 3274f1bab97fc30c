package n.gui;

/**
 * Shows a row's detail text; a missing detail shows as empty.
 */
public final class Labels {
	public static String format(String detail) {
		// This never returns null, so callers can measure or draw the result directly.
		return detail == null ? "" : detail;
	}
}

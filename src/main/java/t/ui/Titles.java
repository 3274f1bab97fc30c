package t.ui;

import java.util.Vector;

/**
 * The player's titles, one a line of the titles file.
 */
public final class Titles {
	public static final Vector titles = new Vector();

	public static int count() {
		return titles.size();
	}

	/**
	 * Each load appends, so titles from an earlier load stay. A null file or any failure is
	 * swallowed, leaving the titles read so far.
	 */
	public static void load(byte[] file) {
		try {
			String text = new String(file, "UTF-8");
			for (int start = 0; start < text.length();) {
				int end = text.indexOf('\n', start);
				// Lines are trimmed, so the CR of CRLF files is dropped, and blank lines are
				// skipped.
				String line = text.substring(start, end < 0 ? text.length() : end).trim();
				if (line.length() > 0) {
					titles.addElement(line);
				}
				// A last line without a newline still counts.
				start = end < 0 ? text.length() : end + 1;
			}
		} catch (Exception e) {
		}
	}
}

package n.game;

import java.util.Vector;

/**
 * The shared tooltip: its lines.
 */
public final class InfoPanel {
	public static final Vector lines = new Vector();

	public static void clear() {
		lines.removeAllElements();
	}

	public static void add(String text, byte color) {
		// Only the text is kept; the color argument is not stored.
		lines.addElement(text);
	}
}

package n.game;

import java.util.Vector;

/**
 * The shared tooltip: its lines and their colours.
 */
public final class InfoPanel {
	public static final Vector lines = new Vector();
	public static final Vector colors = new Vector();

	public static void clear() {
		lines.removeAllElements();
		colors.removeAllElements();
	}

	public static void add(String text, byte color) {
		lines.addElement(text);
		colors.addElement(new Byte(color));
	}
}

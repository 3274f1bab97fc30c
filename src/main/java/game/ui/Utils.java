package game.ui;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Small helpers: clamping, numbers, the list box and the game data that the screens read.
 */
public final class Utils {
	/** The value kept within 0..max; with wrap, past one end it goes to the other. */
	public static int clamp(int value, int max, boolean wrap) {
		// With max 4: -1 gives 4 when wrapping and 0 otherwise; 5 gives 0 when wrapping and 4
		// otherwise.
		if (value < 0) {
			return wrap ? max : 0;
		}
		if (value > max) {
			return wrap ? 0 : max;
		}
		return value;
	}

	public static int abs(int value) {
		// Integer.MIN_VALUE has no positive counterpart and comes back unchanged.
		return value < 0 ? -value : value;
	}

	/** True for a non-empty string of digits. */
	public static boolean isNumber(String text) {
		// Null and empty are not numbers; a sign or space also fails.
		if (text == null || text.length() == 0) {
			return false;
		}
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) < '0' || text.charAt(i) > '9') {
				return false;
			}
		}
		return true;
	}

	/** A box of the given style (0) and border width. */
	public static void drawFrame(GameGraphics g, int x, int y, int width, int height, byte style, int border) {
		g.setColor(0x6B3A1E);
		g.fillRect(x, y, width, height);
		g.setColor(0x2B1808);
		g.fillRect(x + border, y + border, width - border * 2, height - border * 2);
	}

	/**
	 * The values of the lines "key=value" of the game data (/game/data.txt, UTF-8; lines starting
	 * with # are comments), in their order.
	 */
	public static ObjectList read(String key) {
		ObjectList values = new ObjectList();
		try {
			// The whole file is read again on every call.
			InputStream in = Utils.class.getResourceAsStream("/game/data.txt");
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[512];
			// read returns -1 at the end of the stream, which stops the loop.
			for (int n; (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			String text = new String(bytes.toByteArray(), "UTF-8");
			for (int start = 0, end; start < text.length(); start = end + 1) {
				// A last line without a newline still counts.
				end = text.indexOf('\n', start) < 0 ? text.length() : text.indexOf('\n', start);
				// trim also drops a trailing \r from CRLF lines.
				String line = text.substring(start, end).trim();
				// The "=" stops "item" from matching "items=...", and "#" lines never start with a
				// key.
				if (line.startsWith(key + "=")) {
					values.addElement(line.substring(key.length() + 1));
				}
			}
		} catch (Exception e) {
		}
		// A missing or unreadable file gives an empty list.
		return values;
	}

	/** The parts of a value separated by this character. */
	public static String[] split(String value, char separator) {
		ObjectList parts = new ObjectList();
		// Using <= keeps a trailing empty part: "a;b;" gives a, b and "", and "" gives one empty
		// part.
		for (int start = 0, end; start <= value.length(); start = end + 1) {
			end = value.indexOf(separator, start) < 0 ? value.length() : value.indexOf(separator, start);
			parts.addElement(value.substring(start, end));
		}
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}
}

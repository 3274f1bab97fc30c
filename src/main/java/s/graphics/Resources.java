package s.graphics;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Where the images and data files are: "/x" + imageDir + name. data.txt holds the game's lists,
 * each under a "[name]" line, one entry a line.
 */
public final class Resources {
	public static String imageDir = "s/";
	/** The panels' images are loaded. */
	public static boolean loaded;

	/** @return the bytes of a data file, or null when there is none */
	public static byte[] read(String name) {
		try {
			// For a missing file getResourceAsStream gives null; the read then throws, and null is
			// returned.
			InputStream in = Resources.class.getResourceAsStream("/x" + imageDir + name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (int c = in.read(); c != -1; c = in.read()) {
				out.write(c);
			}
			in.close();
			return out.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}

	/** @return the entries of a list of data.txt */
	public static String[] list(String name) {
		Vector lines = new Vector();
		try {
			// data.txt is read and decoded again on every list call.
			String all = new String(read("data.txt"), "UTF-8");
			boolean inList = false;
			for (int start = 0, end; start < all.length(); start = end + 1) {
				// A line ends at the next '\n', or at the end of the text for the last line; trim
				// drops a trailing '\r'.
				end = all.indexOf('\n', start) < 0 ? all.length() : all.indexOf('\n', start);
				String line = all.substring(start, end).trim();
				if (line.startsWith("[")) {
					// Any header ends the current list; only an exact "[name]" starts it.
					inList = line.equals("[" + name + "]");
				} else if (inList && line.length() > 0) {
					lines.addElement(line);
				}
			}
		} catch (Exception e) {
			// If data.txt is missing, the result is an empty array, not null.
			e.printStackTrace();
		}
		String[] entries = new String[lines.size()];
		lines.copyInto(entries);
		return entries;
	}
}

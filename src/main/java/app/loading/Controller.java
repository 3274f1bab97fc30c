package app.loading;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.entries.Entry;
import app.game.ImageCache;
import app.gfx.ImageHolder;
import app.phase.PhaseState;
import app.phase.StateHost;
import app.pipeline.Index;
import app.pipeline.IndexEntry;
import app.ui.EntryStore;
import app.ui.PanelScreen;

/**
 * The game controller, started once the images have loaded: reads the items ("/xapp/items.txt",
 * one "id name" a line) into the select panels' list, indexes the icons there are ("icon<id>.png"), and
 * stores the menu's entries, one for each panel the home screen opens.
 */
public final class Controller {
	private static final Controller instance = new Controller();

	public static Controller get() {
		return instance;
	}

	public final void start() {
		// Emptied first, so running start again does not list the items twice.
		StateHost.items.removeAllElements();
		try {
			// If the file is missing, in is null; the first read throws, the exception is caught,
			// and the list stays empty.
			InputStream in = getClass().getResourceAsStream("/xapp/items.txt");
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// Read byte by byte and decoded only once the whole file is in, so multi-byte UTF-8
			// characters are never split.
			for (int c = in.read(); c != -1; c = in.read()) {
				bytes.write(c);
			}
			String all = new String(bytes.toByteArray(), "UTF-8");
			for (int start = 0, end; start < all.length(); start = end + 1) {
				// The last line needs no newline, because end falls back to the text's length.
				end = all.indexOf('\n', start) < 0 ? all.length() : all.indexOf('\n', start);
				// trim removes a trailing '\r' from CRLF lines as well as surrounding spaces.
				String text = all.substring(start, end).trim();
				int space = text.indexOf(' ');
				// Blank lines and lines with no space after the first character are skipped; the
				// name is everything after the first space.
				if (space > 0) {
					// An id that is not a number throws, and no later line is read; items read
					// before it are kept.
					int id = Integer.parseInt(text.substring(0, space));
					StateHost.items.addElement(new PhaseState(id, text.substring(space + 1)));
					ImageHolder icon = ImageCache.getIcon(id);
					// Items without an icon are still listed, but they are not indexed.
					if (icon != null) {
						Index.entries.put(new Integer(id), new IndexEntry(icon.image));
					}
				}
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs even when reading the items failed; each entry keeps its title's index.
		for (int i = 0; i < PanelScreen.TITLES.length; i++) {
			EntryStore.entries.put(PanelScreen.TITLES[i], new Entry(PanelScreen.TITLES[i], i));
		}
	}
}

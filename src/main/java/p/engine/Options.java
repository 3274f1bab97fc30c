package p.engine;

import p.data.ElementList;

/**
 * The options to choose from, and whether card overlays are shown.
 */
public final class Options {
	public static final ElementList list = new ElementList();
	public static boolean showOverlay;

	public static int count() {
		return list.size();
	}
}

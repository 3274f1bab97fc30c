package app.ui;

import java.util.Hashtable;

/**
 * Menus and dialogs registered by title, each with its kind; the last registered is the one shown.
 */
public final class MenuRegistry {
	public final Hashtable panels = new Hashtable();
	public Object shown;
	public int kind;

	public final void register(Object panel, int kind, String title) {
		// A null title throws; a repeated title replaces the panel under it, and shown follows the
		// last call.
		panels.put(title, panel);
		shown = panel;
		this.kind = kind;
	}
}

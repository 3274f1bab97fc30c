package app.ui;

import app.model.ObjectMap;

/**
 * The gauges cached by index.
 */
public final class Store {
	/**
	 * Shared by every caller; the field is final, so the map is never replaced.
	 */
	public static final ObjectMap cache = new ObjectMap();
}

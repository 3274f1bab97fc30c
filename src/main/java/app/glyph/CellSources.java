package app.glyph;

/**
 * The two cells a node or glyph shows: idle, or active.
 */
public final class CellSources {
	public static final String IDLE = "idle";
	public static final String ACTIVE = "active";
	/**
	 * Every instance shares the same two constant strings, so the cells it names are the same
	 * objects.
	 */
	public final String idle = IDLE;
	public final String active = ACTIVE;
}

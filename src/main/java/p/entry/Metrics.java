package p.entry;

/**
 * The size of an entry cell.
 */
public final class Metrics {
	/**
	 * A drawRect frame of this size spans 25 pixels, because drawRect covers its far edge.
	 */
	public static final int CELL_SIZE = 24;
}

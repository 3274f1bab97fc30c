package m.table;

/**
 * A row of a Table.
 */
public final class Row {
	/**
	 * Public and unset, so it is null until a caller assigns an array.
	 */
	public Entry[] entries;
}

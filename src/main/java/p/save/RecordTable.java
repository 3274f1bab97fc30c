package p.save;

/**
 * The upgrade records read last.
 */
public final class RecordTable {
	/**
	 * Null until a read fills it.
	 */
	public static SaveRecord[] records;
}

package t.data;

/**
 * The entries of the save data.
 */
public final class Registry {
	/**
	 * Null until a save is read, and set back to null when reading fails.
	 */
	public static SaveDataReader[] entries;
}

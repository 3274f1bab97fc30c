package m.data;

/**
 * The upgrade tables Table.load read.
 */
public final class Registry {
	public static Table[] tables;
}

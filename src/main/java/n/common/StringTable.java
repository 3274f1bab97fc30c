/*
 * Holds a string array, a count, and an index starting at -1.
 */
package n.common;

public final class StringTable {
	public String values[];
	public int size;
	public int index = -1;

}

/*
 * Public holder for a string array, its count and an index starting at -1.
 */
package o.network;

public final class Entries {

	public String[] entries;
	public int count;
	public int index = -1;
}

/*
 * Holds an array of strings with a current position and a mark.
 */
package app.client;

public final class StringTable {
	public String[] strings;
	public int      position;
	public int      mark;

	public StringTable() {
		super();
		// Starts mark at -1, outside any valid array index.
		this.mark = -1;
	}
}

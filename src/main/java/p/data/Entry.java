/*
 * Holds an entry's start, end, line, column, size and tags; update leaves them unchanged.
 */
package p.data;

import p.core.BaseEntry;

public class Entry extends BaseEntry {

	public int start;

	public int end;

	public int line;

	public int column;

	public int size;

	public String[] tags;

	public Entry(){
	}

	public void update(int gap){
	}
}

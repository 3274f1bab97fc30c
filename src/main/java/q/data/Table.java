/*
 * Public holder for an Entry array, which starts null until assigned.
 */
package q.data;

import q.net.Entry;

public final class Table {
	
	public Entry[] entries;

}

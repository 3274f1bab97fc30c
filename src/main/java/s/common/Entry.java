/*
 * Plain mutable holder for a label string and two int fields.
 */
package s.common;

public final class Entry {

	public String label;
	public int count, code;
}

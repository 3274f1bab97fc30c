/*
 * Plain mutable holder of an int code, an int size and a String name.
 */
package app.common;

public final class Info {
	public int code;
	public int size;
	public String name;
}

/*
 * Holds no state: the constructor takes a byte and ignores it.
 */
package s.core;

public final class Marker {
	public Marker(byte b) {
	}
}

/*
 * Defines a class with no state; both constructors leave the object empty.
 */
package client.protocol;

public final class Tick {

	public Tick() {
	}

	public Tick(byte type) {}
	
}

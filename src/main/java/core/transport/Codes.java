/*
 * Stateless final class; both constructors do nothing and ignore the byte argument.
 */
package core.transport;

public final class Codes {
	public Codes() {
	}

	public Codes(byte step) {
	}
}

/*
 * Steps holds no state, and both constructors, including the byte one, do nothing.
 */
package lib.messaging;

public final class Steps {

	public Steps() {}

	public Steps(byte b) {}

}

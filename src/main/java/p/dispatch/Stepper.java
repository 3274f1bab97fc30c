/*
 * Holds no state: both constructors, with or without a byte, build the same empty object.
 */
package p.dispatch;

public final class Stepper {

	public Stepper() {}

	public Stepper(byte b) {}
	
}

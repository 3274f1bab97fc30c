/*
 * Defines two constructors with empty bodies, so instances hold no state.
 */
package r.dispatch;

public final class Stepper {

  public Stepper() {
  }

  public Stepper(byte b) {
  }
}

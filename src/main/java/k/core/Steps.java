/*
 * Holds no state; both constructors, including the one taking a byte, do nothing.
 */
package k.core;

public final class Steps {

  public Steps(byte value) {
  }

  public Steps() {
  }


}

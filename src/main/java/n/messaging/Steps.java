/*
 * Holds no state; both constructors, including the one taking a byte, do nothing.
 */
package n.messaging;

public final class Steps {

    public Steps() {
    }

    public Steps(byte b) {
    }
}

/*
 * Holds no state; both constructors, including the byte one, do nothing.
 */
package s.messaging;

public final class Frame {

    public Frame() {}

    public Frame(byte b) {}
}

/*
 * Receives Result values through apply, plus separate reset and finish signals.
 */
package p.common;

public interface Callback {

    void apply(Result value);

    void reset();

    void finish();
}

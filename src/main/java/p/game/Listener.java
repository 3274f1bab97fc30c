/*
 * Single-method callback that is handed a State to react to.
 */
package p.game;

public interface Listener {
    void update(State state);
}

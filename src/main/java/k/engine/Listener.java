/*
 * Callback contract whose single method receives a Context to act on.
 */
package k.engine;

public interface Listener {
    void apply(Context context);
}

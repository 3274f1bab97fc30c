/*
 * Declares start, stop and reset hooks, where onStart receives a Callback.
 */
package r.core;

public interface Handler {
    void onStart(Callback callback);
    void onStop();
    void onReset();
}

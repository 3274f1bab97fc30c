/*
 * Callback that Engine.run invokes, passing the engine's current Output to onOutput.
 */
package m.core;

public interface OutputCallback {
    void onOutput(Output output);
}

package m.core;

/**
 * Makes the engine's output callback: it keeps the last output it received.
 */
public final class Callbacks implements OutputCallback {
	public Output last;

	public static OutputCallback create() {
		return new Callbacks();
	}

	public final void onOutput(Output output) {
		last = output;
	}
}

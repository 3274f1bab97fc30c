package m.core;

/**
 * Makes the engine's output callback.
 */
public final class Callbacks implements OutputCallback {
	public static OutputCallback create() {
		return new Callbacks();
	}

	/**
	 * Ignores the output, null included.
	 */
	public final void onOutput(Output output) {
	}
}

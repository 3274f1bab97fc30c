package k.app;

/**
 * The game engine as the loading phase holds it; release() lets it go once loading is done.
 */
public final class Engine {
	private static final Engine instance = new Engine();
	/**
	 * Starts held and stays held until release is called.
	 */
	public boolean held = true;

	public static Engine getInstance() {
		return instance;
	}

	public final void release() {
		held = false;
	}
}

package l;

/**
 * Paces the main loop: pacer.getDelay() is the frame currently asked for, millis how long it lasts.
 */
public final class Frames {
	public static final Frames pacer = new Frames(50);
	/** Milliseconds a frame lasts. */
	public final long millis;

	public Frames(long millis) {
		this.millis = millis;
	}

	/**
	 * Returns the same instance; millis is the frame's length.
	 */
	public final Frames getDelay() {
		return this;
	}
}

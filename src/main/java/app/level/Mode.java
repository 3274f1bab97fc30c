package app.level;

/**
 * One step value of a level.
 */
public final class Mode {
	/**
	 * A byte, so the step ranges from -128 to 127.
	 */
	public byte step;

	public Mode(byte step) {
		this.step = step;
	}
}

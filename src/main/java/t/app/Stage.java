package t.app;

/**
 * Something advanced once a frame and reset.
 */
public interface Stage {
	/**
	 * Steps the stage on by one frame.
	 */
	void advance();

	void reset();
}

package q.core;

/**
 * A piece of work the game runs each frame; reset starts it afresh.
 */
public interface Step {
	void process();

	/**
	 * Starts the work over; later process calls go on from there.
	 */
	void reset();
}

package client.ui;

/**
 * What a registered element does each frame.
 */
public interface Controller {
	/**
	 * Takes and returns nothing; any state belongs to the implementation.
	 */
	void update();
}

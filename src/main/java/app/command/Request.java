package app.command;

/**
 * Where a step node runs: the mode and state it applied, and at which point.
 */
public final class Request {
	/**
	 * mode, count and third come from handle; first and second come from processRequest.
	 */
	public int mode, count, first, second, third;
}

package n.core;

/**
 * A request for a named structure in a scope.
 */
public final class Request {
	/**
	 * The id, name, structure byte and scope byte together name what is requested.
	 */
	public Request(int id, String name, byte structure, byte scope) {
	}
}

package n.core;

/**
 * A request for a named structure in a scope.
 */
public final class Request {
	public final int id;
	public final String name;
	public final byte structure, scope;

	public Request(int id, String name, byte structure, byte scope) {
		this.id = id;
		this.name = name;
		this.structure = structure;
		this.scope = scope;
	}
}

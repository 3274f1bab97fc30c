/*
 * Groups two public, reassignable Value fields into one object.
 */
package q.util;

public final class Pair {

	public Value first = new Value();
	public Value second = new Value();
	
	/**
	 * Stores the given references as passed, so null arguments stay null.
	 */
	public Pair(Value first, 
			Value second) {
		this.first = first;
		this.second = second;
	}
}

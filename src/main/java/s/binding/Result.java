package s.binding;

import java.util.Hashtable;

/**
 * The known results by key: a state (2 when done) and a value; an unknown key gives an empty one.
 */
public final class Result {
	public static final Hashtable results = new Hashtable();
	public byte state;
	public int value;

	public Result(byte state, int value) {
		this.state = state;
		this.value = value;
	}

	public static Result find(short key) {
		Result result = (Result) results.get(new Short(key));
		// A miss gives a new zeroed Result that is not stored; keys must be boxed Shorts to match.
		return result != null ? result : new Result((byte) 0, 0);
	}
}

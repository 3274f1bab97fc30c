package r.data;

import r.binding.Result;
import r.util.Table;

/**
 * The loaded table entries, the shared object cache, and the results by key, each counting how
 * often it was found.
 */
public final class Registry {
	public static TableLoader[] entries;
	public static final Table cache = new Table();
	private static final Table results = new Table();

	/**
	 * A missing result is created on the first lookup, and every call, the first included, adds
	 * one to its count.
	 */
	public static Result find(String key) {
		Result result = (Result) results.get(key);
		if (result == null) {
			result = new Result(key);
			results.put(key, result);
		}
		result.count++;
		return result;
	}
}

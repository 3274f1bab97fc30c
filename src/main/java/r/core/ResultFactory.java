package r.core;

import java.util.Hashtable;

import r.binding.Result;

/**
 * Results by group and code, made once and kept in source.
 */
public final class ResultFactory {
	public final Hashtable source = new Hashtable();

	public final Result dispatch(short code, Hashtable source, short group) {
		// The group goes in the high 16 bits and the code, masked, in the low 16: group 2 with
		// code -1 gives 0x2FFFF and the label "2_-1".
		Integer key = new Integer(group << 16 | code & 0xFFFF);
		// The lookup uses the table passed in, not the field of the same name.
		Result result = (Result) source.get(key);
		if (result == null) {
			result = new Result(group + "_" + code);
			source.put(key, result);
		}
		return result;
	}
}

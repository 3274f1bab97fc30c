package p.entry;

/**
 * The status an entry gives back: a code, or -1 when none is set.
 */
public final class Status {
	/**
	 * -1 means no code; the defined codes start at 1.
	 */
	public int code = -1;

	public final void setCode(int code) {
		this.code = code;
	}
}

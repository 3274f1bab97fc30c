package r.data;

/**
 * Records load failures by code, and the version of the saved upgrade table.
 */
public final class Log {
	private static final Log instance = new Log();
	/**
	 * This stays 0 until a saved version is read.
	 */
	public static short saveVersion;
	public byte lastFailure;

	public static Log instance() {
		return instance;
	}

	public final void fail(byte code) {
		lastFailure = code;
	}
}

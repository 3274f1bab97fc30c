package m.data;

/**
 * Records load failures by code, and the version of the saved upgrade table.
 */
public final class Log {
	private static final Log instance = new Log();
	public static short upgradeVersion;
	public byte lastError;

	public static Log get() {
		return instance;
	}

	public final void report(byte code) {
		// Only the latest code is kept, replacing any earlier one.
		lastError = code;
	}
}

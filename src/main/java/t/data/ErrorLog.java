package t.data;

/**
 * Logs error codes and keeps the save data's version.
 */
public final class ErrorLog {
	private static final ErrorLog log = new ErrorLog();
	public static short saveVersion;
	public byte last;

	public static ErrorLog instance() {
		return log;
	}

	public final void log(byte code) {
		// Only the latest code is kept; each call overwrites the one before.
		last = code;
	}
}

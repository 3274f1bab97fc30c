package r.core;

/**
 * The device: status 0 means it is ready.
 */
public final class Platform {
	public static Platform instance = new Platform();

	public final int status() {
		// This is always 0, so the device always reads as ready.
		return 0;
	}
}

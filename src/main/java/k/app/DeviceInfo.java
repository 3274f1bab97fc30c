package k.app;

/**
 * State of the device the game runs on; status 0 means it is free for the game.
 */
public final class DeviceInfo {
	public static DeviceInfo current = new DeviceInfo();
	public int status;

	/**
	 * 0 means the device is free for the game.
	 */
	public final int getStatus() {
		return status;
	}
}

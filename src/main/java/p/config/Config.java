package p.config;

/**
 * The settings of the loop: the time of one frame in milliseconds.
 */
public final class Config {
	private static final Config instance = new Config();
	public int frameDelay = 50;

	public static Config getInstance() {
		return instance;
	}
}

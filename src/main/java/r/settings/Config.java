package r.settings;

/**
 * The config a Settings holds, made for one step.
 */
public final class Config {
	public byte step;

	public Config(byte step) {
		this.step = step;
	}
}

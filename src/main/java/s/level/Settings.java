package s.level;

public class Settings {
	private Handler handler = Provider.create();
	protected Level level;

	/**
	 * Until setStep has run, level is null and the handler receives null.
	 */
	public final void init() {
		handler.handle(level);
	}

	/**
	 * Each call replaces level with a new Level, so init passes only the latest step.
	 */
	public final void setStep(byte step) {
		level = new Level(step);
	}
}

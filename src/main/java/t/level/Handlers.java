package t.level;

/**
 * Makes the handler of a stepper: it loads the profile's default level into the level table.
 */
public final class Handlers {
	/** The profile whose default level the handler loads. */
	public static Settings profile;

	public static Handler create() {
		return new Handler() {
			public void handle(Level value) {
				// profile is read at each call, so it must be set before a stepper starts.
				t.game.Level.load(profile.defaultLevel);
			}
		};
	}
}

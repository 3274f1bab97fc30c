package t.game;

/**
 * The loaded resources.
 */
public final class Resources {
	public static final Resources instance = new Resources();
	/** The text an edit screen shows once its entry is saved. */
	public String defaultText = "";

	public static Resources get() {
		return instance;
	}

	public final void load() {
	}
}

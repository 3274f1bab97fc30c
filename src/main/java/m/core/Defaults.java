package m.core;

/**
 * Default values used when no source is registered.
 */
public final class Defaults {
	/** The default attribute sets. */
	public static final class Values {
		/**
		 * These arrays are shared, not copied; changing an element changes it for every user.
		 */
		public static short[] defaultAttributes = { 0, 0, 0 };
		public static short[] fallbackAttributes = { -1, -1, -1 };
	}
}

package app.rules;

/**
 * The cells a rule makes: special (state 4), default, or flagged.
 */
public final class Resource {
	/**
	 * The value that names the cell a state-4 rule makes.
	 */
	public static final String SPECIAL_VALUE = "special";
	public static final String DEFAULT_VALUE = "default";
	public static final String FLAGGED_VALUE = "flagged";
}

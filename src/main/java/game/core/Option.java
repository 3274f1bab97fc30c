package game.core;

/**
 * An option of an item template: pause, resume or cancel its progress.
 */
public final class Option {
	/**
	 * These are fixed instances and the constructor is private, so options can be compared with
	 * ==.
	 */
	public static final Option PAUSE = new Option("pause"), RESUME = new Option("resume"), CANCEL = new Option("cancel");
	public final String name;

	private Option(String name) {
		this.name = name;
	}
}

package r.binding;

/**
 * What a key resolves to: its label and how many times it was found.
 */
public final class Result {
	public int count;
	public String label;

	/**
	 * A new result starts with count 0.
	 */
	public Result(String label) {
		this.label = label;
	}
}

package n.steps;

/**
 * The style a step is shown in.
 */
public final class Step {
	public int style;

	/**
	 * The style is replaced, not combined, so the last configure wins.
	 */
	public final void configure(int style) {
		this.style = style;
	}
}

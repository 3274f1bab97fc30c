package s.ui;

/**
 * An option a panel shows: its label and details.
 */
public final class Option {
	public String label;
	/**
	 * Set at construction and shown by the info panel on select.
	 */
	public String details;

	public Option(String label, String details) {
		this.label = label;
		this.details = details;
	}
}

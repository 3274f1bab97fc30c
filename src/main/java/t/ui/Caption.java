package t.ui;

/**
 * A command caption.
 */
public final class Caption {
	public String value;

	/**
	 * Stores the reference as given, and null is kept too.
	 */
	public final void setValue(String value) {
		this.value = value;
	}
}

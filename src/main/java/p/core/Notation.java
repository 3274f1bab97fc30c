package p.core;

/**
 * How an entry is noted: its text style.
 */
public final class Notation {
	/**
	 * Zero until setStyle is called.
	 */
	public int style;

	public final void setStyle(int style) {
		this.style = style;
	}
}

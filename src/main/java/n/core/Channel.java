package n.core;

/**
 * A notice box and the text it shows.
 */
public final class Channel {
	/**
	 * Source.open sets this when the notice opens.
	 */
	public String text;

	public Channel(int style, int width, int options) {
	}
}

package n.core;

/**
 * A notice box: its style, width in characters, options, and the text it shows.
 */
public final class Channel {
	public final int style, width, options;
	public String text;
	public boolean shown;

	public Channel(int style, int width, int options) {
		this.style = style;
		this.width = width;
		this.options = options;
	}
}

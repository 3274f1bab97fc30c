package q.steps;

import q.engine.Event;

/**
 * An event with a text for a channel.
 */
public final class ChannelEvent extends Event {
	public final String text;
	public final byte channel;

	/**
	 * The id and type arguments are not kept; only the text and channel are.
	 */
	public ChannelEvent(int id, String text, byte channel, byte type) {
		this.text = text;
		this.channel = channel;
	}
}

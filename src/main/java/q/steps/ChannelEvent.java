package q.steps;

import q.engine.Event;

/**
 * An event with a text for a channel: its id, text, channel and type on that channel.
 */
public final class ChannelEvent extends Event {
	public final int id;
	public final String text;
	public final byte channel;
	public final byte type;

	public ChannelEvent(int id, String text, byte channel, byte type) {
		this.id = id;
		this.text = text;
		this.channel = channel;
		this.type = type;
	}
}

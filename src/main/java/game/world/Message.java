package game.world;

/**
 * A phrase said on the map, with the id of its sender (-1 for a non-player).
 */
public final class Message {
	/**
	 * Short, so it holds player ids up to 32767; -1 marks a non-player.
	 */
	public short senderId;
	public String text;

	public Message(short senderId, String text) {
		this.senderId = senderId;
		this.text = text;
	}
}

package t.game;

import t.app.Source;
import t.link.Channel;
import t.link.Message;
import t.protocol.PacketEncoder;

/**
 * The game session: starts a stage by sending its request to the server; the server's answer
 * changes the notice source, so its text shows as a notice, and brings the stage's sprite layer.
 */
public final class Session {
	private static final Session instance = new Session();
	/** The opcode of the request that starts a stage. */
	public static final byte START_STAGE = 40;
	/** The sprite layer of the stage last started, null before one is. */
	public static PacketEncoder layer;
	private byte stage;

	public static Session get() {
		return instance;
	}

	public final void start(byte stage) {
		this.stage = stage;
		// The stage is remembered so that started can build its layer when the answer arrives.
		Channel.instance.send(new Message(START_STAGE, new byte[] { stage }));
	}

	/** The server's answer to the stage last started. */
	public final void started(byte[] answer) {
		try {
			// The whole answer body becomes the notice text, decoded as UTF-8.
			Source.text = new String(answer, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
		}
		// Raising current marks the source as changed, so the new text shows as a notice.
		Source.current++;
		// The layer uses the stage remembered by start, not anything read from the answer.
		layer = new PacketEncoder(stage, (short) 0, 1500);
	}
}

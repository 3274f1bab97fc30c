package t.cache;

import java.util.Vector;
import t.link.Channel;
import t.link.Message;

/**
 * Requests resources from the server: each request is an id and its group.
 */
public final class ResourceLoader {
	private static final ResourceLoader instance = new ResourceLoader();
	/** The opcode of a resource request. */
	public static final byte REQUEST = 60;
	/** Requests made, as {id, group}. */
	public final Vector requests = new Vector();

	public static ResourceLoader getInstance() {
		return instance;
	}

	public final void request(short id, short group) {
		requests.addElement(new short[] { id, group });
		Channel.instance.send(new Message(REQUEST, new byte[] { (byte) (id >> 8), (byte) id, (byte) (group >> 8), (byte) group }));
	}
}

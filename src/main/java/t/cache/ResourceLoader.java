package t.cache;

import java.util.Vector;

import t.collections.Table;
import t.link.Channel;
import t.link.Message;

/**
 * Requests resources from the server: each request is an id and its group. The server answers in the
 * order asked, so each answer belongs to the oldest request still open.
 */
public final class ResourceLoader {
	private static final ResourceLoader instance = new ResourceLoader();
	/** The opcode of a resource request. */
	public static final byte REQUEST = 60;
	/** Requests not yet answered, as {id, group}, oldest first. */
	public final Vector requests = new Vector();

	public static ResourceLoader getInstance() {
		return instance;
	}

	public final void request(short id, short group) {
		// Queued before sending, so the answer, which arrives in request order, finds its request.
		requests.addElement(new short[] { id, group });
		// Sent as four big-endian bytes: id 300 and group 26000 give 0x01 0x2C 0x65 0x90.
		Channel.instance.send(new Message(REQUEST, new byte[] { (byte) (id >> 8), (byte) id, (byte) (group >> 8), (byte) group }));
	}

	/**
	 * The answer to the oldest open request: every cached entry of its id that has no value yet takes
	 * the bytes, when they are an image; otherwise the entries stay empty and are asked for again.
	 */
	public final void receive(byte[] data) {
		// An answer with no open request is dropped.
		if (requests.isEmpty()) {
			return;
		}
		short[] request = (short[]) requests.elementAt(0);
		// Removed before decoding, so an answer that is not an image still closes its request.
		requests.removeElementAt(0);
		// ids asked for in group 26000 are cached 10000 higher, as ImageCache maps them
		String key = String.valueOf(request[1] == 26000 ? request[0] + 10000 : request[0]);
		Table[] slots = slots();
		for (int i = 0; i < slots.length; i++) {
			Entry entry = slots[i] == null ? null : (Entry) slots[i].get(key);
			// Only entries without a value take the bytes; entries already filled keep theirs.
			if (entry != null && entry.value == null) {
				// Bytes that are not an image leave the entry empty, so it is requested again.
				try {
					entry.value = Store.decode(data);
					entry.update();
				} catch (Exception e) {
				}
			}
		}
	}

	/** The 18 stores of the image cache. */
	public static Table[] slots() {
		// Builds a new array on each call, in slot order; a null slot is skipped by the caller.
		return new Table[] { ImageCache.slot1, ImageCache.slot2, ImageCache.slot3, ImageCache.slot4, ImageCache.slot5, ImageCache.slot6,
				ImageCache.slot7, ImageCache.slot8, ImageCache.slot9, ImageCache.slot10, ImageCache.slot11, ImageCache.slot12,
				ImageCache.slot13, ImageCache.slot14, ImageCache.slot15, ImageCache.slot16, ImageCache.slot17, ImageCache.slot18 };
	}
}

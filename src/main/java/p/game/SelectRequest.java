package p.game;

import p.streams.StepStreams;

/**
 * The request that selects an entry: type 1, the entry's id and name.
 */
public final class SelectRequest {
	public final StepStreams packet = new StepStreams((byte) 1);

	public SelectRequest(Entry entry) {
		try {
			// The body is a 16-bit id, then a UTF string with its 2-byte length. Write errors are
			// only printed.
			packet.getOutput().writeShort(entry.id);
			packet.getOutput().writeUTF(entry.name);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

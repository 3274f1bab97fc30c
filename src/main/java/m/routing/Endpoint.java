package m.routing;

/**
 * An endpoint: a channel and a slot in it.
 */
public final class Endpoint {
	public int channelId, slotId;

	public Endpoint(int channelId, int slotId) {
		this.channelId = channelId;
		this.slotId = slotId;
	}
}

package m.model;

/**
 * The key of a Payload.
 */
public final class Key {
	public byte[] bytes;
}

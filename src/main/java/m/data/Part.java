package m.data;

/**
 * A part of a Descriptor.
 */
public final class Part {
	public short id;
}

package app.data;

/**
 * One entry of a descriptor: a value and its name.
 */
public final class DescriptorEntry {
	public short value;
	public String name;
}

/*
 * Holds a release's major and minor numbers, a label and its entries in public, mutable fields.
 */
package model.release;

public final class Release
{
	public short major;
	public short minor;
	public String label;
	public ReleaseEntry[] items;

	public Release(short major, short minor, String label, ReleaseEntry[] items)
	{
		this.major = major;
		this.minor = minor;
		this.label = label;
		// The array reference is kept as passed, so the caller and this object share it.
		this.items = items;
	}
}

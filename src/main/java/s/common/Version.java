/*
 * Mutable holder with major and minor as shorts and patch as a byte.
 */
package s.common;

public final class Version {
	public short major, minor;
	public byte patch;
}

/*
 * Mutable holder of short total and count values plus a byte kind.
 */
package app.common;

public final class Packet {
	public short total, count;

	public byte kind;
}

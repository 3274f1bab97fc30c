package t.protocol;

import t.collections.Table;

/**
 * Registered packet headers by method code.
 */
public final class HeaderRegistry {
	public static Table table = new Table();

	public static PacketHeader find(short code, Table from, short group) {
		return (PacketHeader) from.get(String.valueOf(code));
	}
}

package p.save;

import java.util.Vector;

/**
 * Collects the error codes reported while reading, and keeps the upgrade value read last.
 */
public final class Diagnostics {
	private static final Diagnostics instance = new Diagnostics();
	public static short upgradeValue;
	/**
	 * Codes are kept in the order reported, duplicates included, each boxed as a Byte.
	 */
	public final Vector codes = new Vector();

	public static Diagnostics current() {
		return instance;
	}

	/**
	 * Every call appends; nothing here ever removes a code.
	 */
	public final void report(byte code) {
		codes.addElement(new Byte(code));
	}
}

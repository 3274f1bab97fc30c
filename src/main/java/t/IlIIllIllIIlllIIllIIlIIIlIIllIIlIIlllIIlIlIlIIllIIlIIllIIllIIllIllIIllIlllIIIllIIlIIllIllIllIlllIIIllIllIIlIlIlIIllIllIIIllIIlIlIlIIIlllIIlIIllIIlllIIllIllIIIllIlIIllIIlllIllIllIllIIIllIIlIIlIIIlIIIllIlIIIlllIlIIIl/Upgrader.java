package t.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl;

import java.util.Hashtable;

/**
 * Receives the version of a data table to upgrade, under its table name.
 */
public final class Upgrader {
	public static final Hashtable versions = new Hashtable();

	public static void upgrade(short version, String name) {
		versions.put(name, new Short(version));
	}
}

/*
 * Creates one shared ClassRegistry when the class initializes and publishes it through the static
 * instance field, after first passing 29 to Static.regClass.
 */
package q.registry;

import q.Static;
import q.core.Buffer;
import q.load.Cache;
import q.net.Entry;
import q.tree.Node;
import q.util.Value;

public final class ClassRegistry extends RegistryBase {
	public static ClassRegistry instance;
	private Helper helper;
	private static Entry[] entries;
	public Value value;
	public Node next;
	public boolean closed = false;
	public static int count;
	private Buffer buffer;
	public boolean enabled = false;
	public static boolean active;
	private Cache cache;
	private Helper otherHelper;
	private int index = 0;

	static {
		Static.regClass(29);
		// Runs after regClass returns, so any code reached during that call sees instance still
		// null.
		cinitclone();
	}

	public static void cinitclone() {
		// Each call replaces instance with a new object.
		instance = new ClassRegistry();
	}
}

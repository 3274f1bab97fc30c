package m.scanner;

import m.common.ObjectList;

/**
 * The slots the scanner looks through.
 */
public final class SlotRegistry {
	public static final ObjectList slots = new ObjectList();

	public static int count() {
		return slots.size();
	}

	public static Object get(int index) {
		return slots.get(index);
	}
}

package m.layout;

import m.common.ObjectList;

/**
 * The base of a layout node: its code, count, slots and elements; finish marks it complete.
 */
public class BaseLayout {
	public byte code;
	public int count;
	public final ObjectList slots = new ObjectList();
	public Element slot4, slot10, slot11, slot12, slot13, slot13b, slot15, slot16, slot30, slot31, slot32;
	public boolean finished;

	public BaseLayout(String key, Container owner, String ownerKey, int symbols) {
	}

	public final void addSlot(int index, int value) {
		// slots mixes int[] pairs from addSlot with short[] arrays from addSlots, so readers must
		// check each element's type.
		slots.add(new int[] { index, value });
	}

	public final void addSlots(int index, short[] values) {
		// The array itself is stored, so later changes to it show up in slots.
		slots.add(values);
	}

	public final void finish() {
		finished = true;
	}
}

package p.slots;

public final class SlotTable {
	public Slot[] slots;
	public int size;
	public long lastId = -1L;
	public SlotTable() {

	}

	// The slot count depends on the kind of table requested.
	public SlotTable(int size) {
		// Codes 0 to 5 pick the array length; other values leave slots null, and the size field is
		// never set.
		if (size == 0) {
			slots = new Slot[5];
		}
		if (size == 2) {
			slots = new Slot[15];
		}

		if (size == 1) {
			slots = new Slot[20];

		}
		if (size == 4) {
			slots = new Slot[2];
		}
		if (size == 5) {
			slots = new Slot[2];
		}

		if (size == 3) {
			slots = new Slot[24];
		}


	}
}

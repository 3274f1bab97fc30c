package p.slots;

public final class SlotTable {
	public Slot[] slots;
	public int size;
	public long lastId = -1L;
	public SlotTable() {

	}

	// The slot count depends on the kind of table requested.
	public SlotTable(int kind) {
		// Codes 0 to 5 pick the array length; other values leave slots null, and the size field is
		// never set.
		if (kind == 0) {
			slots = new Slot[5];
		}
		if (kind == 2) {
			slots = new Slot[15];
		}

		if (kind == 1) {
			slots = new Slot[20];

		}
		if (kind == 4) {
			slots = new Slot[2];
		}
		if (kind == 5) {
			slots = new Slot[2];
		}

		if (kind == 3) {
			slots = new Slot[24];
		}


	}
}

package storage.tables;

public final class Table {

	public int count;
	public long key = -1;
	public Slot[] slots;

	/**
	 * This constructor leaves slots null, just as the sized constructor does for an unrecognised
	 * kind.
	 */
	public Table() {
	}

	// The slot array size depends on the table kind; unknown kinds leave it null.
	public Table(int target) {
		if (target == 0) {
			slots = new Slot[5];
		}
		if (target == 2) {
			slots = new Slot[15];
		}
		if (target == 1) {
			slots = new Slot[20];
		}
		// Kinds 4 and 5 both get two slots.
		if (target == 4) {
			slots = new Slot[2];
		}
		if (target == 5) {
			slots = new Slot[2];
		}
		if (target == 3) {
			slots = new Slot[24];
		}
	}
}

package storage.tables;

public final class Table {

	public int count;
	public long key = -1;
	public Holder[] slots;

	/**
	 * This constructor leaves slots null, just as the sized constructor does for an unrecognised
	 * kind.
	 */
	public Table() {
	}

	// The slot array size depends on the table kind; unknown kinds leave it null.
	public Table(int target) {
		if (target == 0) {
			slots = new Holder[5];
		}
		if (target == 2) {
			slots = new Holder[15];
		}
		if (target == 1) {
			slots = new Holder[20];
		}
		// Kinds 4 and 5 both get two slots.
		if (target == 4) {
			slots = new Holder[2];
		}
		if (target == 5) {
			slots = new Holder[2];
		}
		if (target == 3) {
			slots = new Holder[24];
		}
	}
}

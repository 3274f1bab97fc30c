/*
 * Holds a mode, a slot array and a cache key starting at -1.
 */
package t.slots;

public final class SlotTable {

	public int mode;

	public Slot[] slots;
	public long cacheKey = -1;

	public SlotTable(){
	}

	// The slot array's size depends on the table type.
	public SlotTable(int type){
		// Any type outside 0 to 5 matches no branch, so slots stays null.
		if(0 == type){
			this.slots = new Slot[5];
		}
		if(2 == type){
			this.slots = new Slot[15];
		}
		if(1 == type){
			this.slots = new Slot[20];
		}
		if(4 == type){
			this.slots = new Slot[2];
		}
		if(5 == type){
			this.slots = new Slot[2];
		}
		if(3 == type){
			this.slots = new Slot[24];
		}
	}
}

package app.slots;

import app.model.Slot;

public final class SlotTable
{
    /**
     * Null when built with the no-argument constructor or an unmatched flags value, so check
     * before indexing.
     */
    public Slot[] slots;
    
    public int flags;
    
    /**
     * Starts at -1.
     */
    public long marker = -1L;
    
    public SlotTable() {}
    
    // Sizes the slot array by layout kind; unknown kinds leave it null.
    public SlotTable(final int flags) {
        if (flags == 0) this.slots = new Slot[5];
        if (flags == 2) this.slots = new Slot[15];
        if (flags == 1) this.slots = new Slot[20];
        if (flags == 4) this.slots = new Slot[2];
        if (flags == 5) this.slots = new Slot[2];
        if (flags == 3) this.slots = new Slot[24];
    }
}

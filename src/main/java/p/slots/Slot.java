/*
 * Keeps either an item or a cell, each update clearing the other; a cell update also stores its
 * weight and the Resolver output for its key.
 */
package p.slots;

import p.data.Item;

public final class Slot {
    public Item item;
    public Cell cell;

    public final void update(Item item) {
        this.item = item;
        this.cell = null;
    }

    public final void update(Cell cell, short weight) {
        this.cell = cell;
        this.cell.weight = weight;
        this.item = null;

        Resolver resolver = Resolver.resolve(cell.key);
        // State 2 triggers an extra cell update before the output is stored.
        if (resolver.state == 2)
            this.cell.update((byte) 1, (short) 46, (short) 0);
        this.cell.result = resolver.output;
    }
    // 0 when holding an item, 1 when holding a cell, -1 when empty
    public final byte update() {
        if (item != null)
            return 0;
        return (byte) (cell !=null ? 1 : -1);
    }
}

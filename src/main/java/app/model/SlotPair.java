package app.model;

/**
 * SlotPair contains left and right slots.
 */
public final class SlotPair {
    /**
     * Left slot in the pair.
     */
    public Slot left;
    /**
     * Right slot in the pair.
     */
    public Slot right;

    /**
     * SlotPair constructor.
     *
     * @param left Left slot;
     * @param right Right slot.
     */
    public SlotPair(final Slot left, final Slot right) {
        this.left = new Slot();
        this.right = new Slot();
        
        // The caller's slots are stored by reference, not copied, and null is accepted for either
        // side.
        this.left = left;
        this.right = right;
        
        return;
    }
}

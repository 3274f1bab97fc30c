/*
 * Builds a layout node whose count and extra slots depend on its byte code, then creates a fixed
 * set of elements and calls finish last.
 */
package m.layout;

public final class LayoutNode extends BaseLayout {

    // Stores the node code, sets the count and creates the element slots of the node.
    public LayoutNode(String key, Container owner, byte code, int symbols) {
        super(key, owner, owner.key(), symbols);
        this.code = code;
        // Count is 1 for every code except 6, which gets 8.
        count = 1;
        if ( code == 6 ) {
            count = 8;
        }
        
        // Codes 103 and 112 each add one slot at (-1, 0), codes 105, 113 and 114 call addSlots
        // with null instead, and any other code adds neither.
        if ( this.code == 103 ) {
            addSlot(-1, 0);
        } else if ( this.code == 112 ) {
            addSlot(-1, 0);
        } else if ( this.code == 105 ||
                    this.code == 113 ||
                    this.code == 114 ) {
            addSlots(-1, null);
        }
        slot11 = new Element(Tables.SLOT_11,    11, this);
        slot12 = new Element(Tables.SLOT_12,    12, this);
        slot13 = new Element(Tables.SLOT_13,    13, this);
        slot13b = new Element(Tables.SLOT_13B,  13, this);
        slot10 = new Element(Tables.SLOT_10,    10, this);
        // This element uses the SLOT_10 table like slot10 but is built with the pair (3, 1);
        // slot30 and slot32 do the same.
        slot31 = new Element(Tables.SLOT_10,    3, 1, this);
        slot4 = new Element(Tables.SLOT_4,      4, this);
        slot30 = new Element(Tables.SLOT_4,     3, 0, this);
        slot32 = new Element(Tables.SLOT_10,    3, 2, this);
        slot15 = new Element(Tables.SLOT_15,    15, this);
        slot16 = new Element(Tables.SLOT_16,    16, this);
        // Codes 113 and 114 replace the (3, 1) slot with a (3, 3) one.
        if ( this.code == 113 ||
             this.code == 114 ) {
            // The element already built for (3, 1) is overwritten in the field.
            slot31 = new Element(Tables.SLOT_10, 3, 3, this);
        }
        // Runs only after every element field is set, including the replaced one.
        finish();
    }
}

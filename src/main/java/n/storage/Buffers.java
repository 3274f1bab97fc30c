/*
 * Holds a sequence number, a size and a Slot array whose length is chosen by an integer kind given
 * to the constructor.
 */
package n.storage;

public final class Buffers {

    /**
     * Starts at -1 until a caller assigns it.
     */
    public long sequence = -1;
    public int size;

    public Slot[] slots;

    public Buffers() {}

    // Slot count depends on the given kind; unknown kinds leave slots unset.
    public Buffers(int lengthOfSize) {
        if (lengthOfSize == 0)
            slots = new Slot[5];
        if (lengthOfSize == 2)
            slots = new Slot[15];
        if (lengthOfSize == 1)
            slots = new Slot[20];
        // Kinds 4 and 5 both get two slots.
        if (lengthOfSize == 4)
            slots = new Slot[2];
        if (lengthOfSize == 5)
            slots = new Slot[2];
        if (lengthOfSize == 3)
            slots = new Slot[24];
    }


}

package o.network;

/**
 * A node of a given type with two slots and a text; complete tells whether a packet completed it.
 */
public class Base {
    public byte type;
    public short slotOne;
    public short slotTwo;
    public String text;
    public byte flag;
    public byte level;
    public int count;
    public String label;
    public boolean complete;

    public Base(byte type, short slotOne, short slotTwo, String text, byte flag) {
        this.type = type;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.text = text;
        this.flag = flag;
    }

    /**
     * Does nothing here. Subclasses override it, and Action runs it before complete.
     */
    public void dispatch(Packet packet, int x, int y, int anchor) {
    }

    /**
     * Records only whether a packet was given. x and y play no part.
     */
    public final void complete(Packet packet, int x, int y) {
        complete = packet != null;
    }
}

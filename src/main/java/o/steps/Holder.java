package o.steps;

/**
 * Holds a tag byte, three short values and a ready flag.
 */
public final class Holder {

    // Variable declarations
    public byte   tag;
    public short  first;
    public short  second;
    public short  third;
    /**
     * Starts false for every new holder; the constructor never sets it from an argument.
     */
    public boolean ready;

    // Constructor
    public Holder(byte tag, short first, short second, short third) {

        // Defaults for class variables
        this.ready  = false;

        // Initialize class variables
        this.tag    = tag;
        this.first  = first;
        this.second = second;
        this.third  = third;
    }
}

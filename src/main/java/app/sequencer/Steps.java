package app.sequencer;

public final class Steps {


    public Step first = new Step((byte) 0);
    public Step second = new Step((byte) 0);
    public Step third = new Step((byte) 0);

    public Steps() {}

    /**
     * Ignores its argument; every step starts at zero either way.
     */
    public Steps(byte b) {}

}

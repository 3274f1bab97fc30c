/*
 * Groups three Step fields, each set to step 0 whichever constructor runs.
 */
package k.engine;

public final class Steps {
    public Step first = new Step((byte) 0);
    public Step second = new Step((byte) 0);
    public Step third = new Step((byte) 0);

    public Steps() {}

    public Steps(byte step) {}
}

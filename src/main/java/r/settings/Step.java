/*
 * Groups three Level values, low, mid and high, each built from zero.
 */
package r.settings;

public final class Step {
    public Level low  = new Level((byte) 0);
    public Level mid  = new Level((byte) 0);
    public Level high = new Level((byte) 0);

    public Step() {}

    /**
     * The byte argument is unused, so this matches the no-argument constructor.
     */
    public Step(byte b) {}
}

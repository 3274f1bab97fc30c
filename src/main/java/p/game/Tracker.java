/*
 * Groups three public TrackedValue fields, each built from a zero byte whenever a Tracker is
 * constructed.
 */
package p.game;

public final class Tracker {
    public TrackedValue first = new TrackedValue(
            (byte) 0x00000000);
    public TrackedValue second = new TrackedValue(
            (byte) 0x00000000);

    public TrackedValue
            third =
            new TrackedValue(
                    (byte) 0x00000000);

    public Tracker() {}

    public Tracker(byte value) {}
}

/*
 * Groups three Level objects, low, mid and high, each built from byte zero.
 */
package m.core;

public final class Levels {
    public Level low = new Level((byte) 0);
    public Level mid = new Level((byte) 0);
    public Level high = new Level((byte) 0);

    public Levels() {}

    public Levels(byte b) {}
}

package l.util;

/**
 * The time the main loop last stepped, in milliseconds, and how many frames it has stepped.
 */
public final class Clock {
    public static long nowMillis = System.currentTimeMillis();
    public static int ticks;
}

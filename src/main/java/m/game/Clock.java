package m.game;

/**
 * The game clock: the time of the current frame and the frame counter; step() advances it one
 * frame.
 */
public final class Clock {
	public static long now = System.currentTimeMillis();
	public static int ticks;

	public final void step() {
		now = System.currentTimeMillis();
		ticks++;
	}
}

package m.game;

/**
 * The game clock: the time of the current frame and the frame counters; step() advances it one
 * frame.
 */
public final class Clock {
	public static long currentMillis = System.currentTimeMillis();
	public static long now = currentMillis;
	public static int frameCounter;
	public static int ticks;

	public final void step() {
		currentMillis = now = System.currentTimeMillis();
		frameCounter++;
		ticks++;
	}
}

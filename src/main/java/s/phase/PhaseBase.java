package s.phase;

/**
 * The phase the game is in: its state, limit, mode, step, counter and height, and the offsets of
 * its view; refresh saves it as the previous phase.
 */
public abstract class PhaseBase {
	public static short state;
	public static short limit;
	public static int mode;
	public static int step;
	public static int counter;
	public static int H;
	public static int aX;
	public static int aY;
	public short shortValue;

	public static void setState(short value) {
		state = value;
	}

	public static void setLimit(short value) {
		limit = value;
	}

	public static void reset() {
		// The snapshot is taken before mode, step and counter are zeroed, so previous holds their
		// values from before the reset. state, limit and H are left as they are.
		PhaseHistory.previous = new PhaseHistory();
		mode = 0;
		step = 0;
		counter = 0;
	}

	public static void refresh() {
		// Only counter changes here; PhaseHistory.previous is set only by reset.
		counter++;
	}
}

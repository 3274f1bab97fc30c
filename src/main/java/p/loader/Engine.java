package p.loader;

/**
 * The loading state: whether the images are ready, the loads counted and the time of the last.
 */
public final class Engine {
	public static Engine current = new Engine();
	public static boolean ready;
	public static int counter;
	public static long lastTime;

	public static void prepare() {
		// Only the instance is replaced; the static ready flag, counter and time keep their
		// values.
		current = new Engine();
	}

	public static void refresh() {
		lastTime = System.currentTimeMillis();
	}
}

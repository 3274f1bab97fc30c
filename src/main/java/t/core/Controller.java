package t.core;

/**
 * The game controller, stopped by its timer.
 */
public final class Controller {
	public static boolean running = true;

	public static void stop() {
		running = false;
	}
}

package app.loading;

/**
 * The game's load: when it started, how many frames it has run, and whether it is ready;
 * prepare() marks it ready and moves the loading screen to phase 1, advance() counts its progress.
 */
public final class Loader {
	public static Loader instance = new Loader();
	public static long startTime = System.currentTimeMillis();
	public static boolean ready;
	public static int frameCount;

	public static void prepare() {
		ready = true;
		ImageUploader.phase = 1;
	}

	public static void advance() {
		ImageUploader.loadCount++;
	}
}

package app.loading;

import app.game.ImageCache;

/**
 * The game's load: when it started, how many frames it has run, and whether it is ready;
 * prepare() marks it ready and moves the loading screen to phase 1, advance() counts its progress.
 */
public final class Loader {
	public static Loader instance = new Loader();
	/**
	 * Set when the class loads, not when loading starts.
	 */
	public static long startTime = System.currentTimeMillis();
	public static boolean ready;
	public static int frameCount;
	private static int loaded;
	/** The images loaded in phase 2: item icon, drawable 1, gauge sheets, potion panel. */
	public static final String[] IMAGES = { "icon1.png", "4500_1.png", "delayskill.png", "delayskill2.png",
			"potion.png", "potionspin.png", "potionbg.png" };

	public static void prepare() {
		ready = true;
		// Phase 1 hands the loading screen over to the menu.
		ImageUploader.phase = 1;
	}

	/** In phase 2, loads the next image the program draws; once all have loaded, phase 3. */
	public static void loadNext() {
		if (ImageUploader.phase == 2) {
			// Loads one image per call, so a frame does a bounded amount of work; the call after
			// the last image moves on to phase 3.
			if (loaded < IMAGES.length) {
				ImageCache.get(IMAGES[loaded++]);
			} else {
				ImageUploader.phase = 3;
			}
		}
	}

	public static void advance() {
		// Only counts; the phase is not changed.
		ImageUploader.loadCount++;
	}
}

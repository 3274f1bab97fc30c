package q.load;

import q.game.SpriteCache;

/**
 * Progress of the game's loading: the images phase 2 loads, whether the loaded data can be used
 * and when the current loading step began.
 */
public final class Assets {
	public static Assets instance = new Assets();
	/** Set once the loaded data can be used. */
	public static boolean ready;
	/** How many loads have completed. */
	public static int loadedCount;
	/** When the current loading step began, in milliseconds. */
	public static long lastTime;
	/** The images phase 2 loads, as group and id: the level's sprite and the task row's image. */
	public static final short[][] IMAGES = { { 10000, 1 }, { 6000, 1 } };

	/** Phase 2: loads image COUNT of the IMG_INDEX images, one a frame; after the last, phase 3. */
	public static void loadNext() {
		// COUNT advances before the check, so the last image moves the phase on in the same call.
		short[] image = IMAGES[ImageLoader.COUNT++];
		// SpriteCache.get takes id first and group last.
		SpriteCache.get(image[1], SpriteCache.source, image[0]);
		// IMG_INDEX is the number of images to load and must not exceed IMAGES.length.
		if (ImageLoader.COUNT >= ImageLoader.IMG_INDEX) {
			ImageLoader.IMG_INDEX = 0;
			ImageLoader.LOAD_STATUS = 3;
		}
	}

	/** Phase 3 is done: the loaded data can be used, and the loading screen goes to phase 1. */
	public static void prepare() {
		// Replaces the progress object; ready and lastTime are static and keep the values set
		// here.
		instance = new Assets();
		ready = true;
		lastTime = System.currentTimeMillis();
		ImageLoader.LOAD_STATUS = 1;
	}

	/** Marks the start of the next loading step. */
	public static void update() {
		lastTime = System.currentTimeMillis();
	}
}

package r.core;

import r.game.AssetLoader;
import r.game.UiImages;
import r.game.WaterSprites;
import r.ui.ImagePaths;

/**
 * The game's state: loading its images, and the phase it plays in.
 */
public final class Game {
	public static Game instance = new Game();
	public static long startTime = System.currentTimeMillis();
	public static boolean ready;
	public static int loadCount;
	public static int phase;
	public boolean started;

	/** Loads the interface, asset, water and path images. */
	public static void load() {
		UiImages.loadImages();
		AssetLoader.onLoadAllAsset();
		WaterSprites.loadSprites();
		ImagePaths.initImages();
		ready = true;
	}

	public static void resume() {
	}

	public final void start() {
		started = true;
	}
}

package app.ui;

import app.gfx.ImageHolder;

/**
 * The gauge sheets, large (32-pixel cells) and small (24): "delayskill.png" and "delayskill2.png",
 * six rows each.
 */
public final class Metrics {
	/**
	 * Loaded once, when Metrics is first used.
	 */
	public static final Dims large = new Dims(ImageHolder.load("delayskill.png").image, 32, 32);
	public static final Dims small = new Dims(ImageHolder.load("delayskill2.png").image, 24, 24);
}

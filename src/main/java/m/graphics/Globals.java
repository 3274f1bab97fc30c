package m.graphics;

/**
 * Global settings of the graphics: the folder part of the image path ("/x" + imagePath + name).
 */
public final class Globals {
	public static String imagePath = "m/";
}

package s.graphics;

/**
 * Where the images are: "/x" + imageDir + name.
 */
public final class Resources {
	public static String imageDir = "s/";
	/** The panels' images are loaded. */
	public static boolean loaded;
}

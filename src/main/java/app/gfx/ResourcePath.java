package app.gfx;

/**
 * The folder the images sit in, after "/x": images are "/xapp/" + name.
 */
public final class ResourcePath {
	/**
	 * Has to end with a slash, because image names are appended to it directly.
	 */
	public static String prefix = "app/";
}

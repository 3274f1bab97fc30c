package r.graphics;

/**
 * Where the images are: "/x" + directory + name.
 */
public final class ResourcePath {
	/**
	 * With directory "r", a name n is looked for at "/xr" + n.
	 */
	public static String directory = "r";
}

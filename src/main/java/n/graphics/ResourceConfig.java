package n.graphics;

/**
 * Folder of the game's images: they are read from "/x" + imagePrefix + file.
 */
public final class ResourceConfig {
	/**
	 * The trailing slash must stay, because file names are appended directly.
	 */
	public static String imagePrefix = "n/";
}

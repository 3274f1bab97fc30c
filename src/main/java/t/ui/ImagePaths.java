package t.ui;

/**
 * The folder of the images: /x + prefix in the jar, /xt/ for t.
 */
public final class ImagePaths {
	/**
	 * Kept with its trailing slash so that a file name can be appended directly.
	 */
	public static String prefix = "t/";
}

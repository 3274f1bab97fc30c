package t.ui;

/**
 * The folder of the images.
 */
public final class ImagePaths {
	public static String prefix = "t/";
}

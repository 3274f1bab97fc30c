package media.images;

/**
 * The folder prefix of the image resources, after "/x".
 */
public final class ResourcePaths {
    /**
     * Ends with a slash so a file name can be appended directly.
     */
    public static String pathPrefix = "1/";
}

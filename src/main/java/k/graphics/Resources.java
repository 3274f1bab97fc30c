package k.graphics;

/**
 * Where the images are: "/x" + imageDir + name.
 */
public final class Resources {
    /**
     * Ends with a slash so a name can follow directly, e.g. "/x" + "1/" + name.
     */
    public static String imageDir = "1/";
}

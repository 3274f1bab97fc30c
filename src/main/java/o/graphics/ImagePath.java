package o.graphics;

/**
 * Where the images are: "/x" + prefix + name.
 */
public final class ImagePath {
    /**
     * Goes between "/x" and the name, so default paths begin "/x1".
     */
    public static String prefix = "1";
}

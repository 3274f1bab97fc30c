package o.ui;

/**
 * Turns a value into the text a row shows.
 */
public final class Format {
    public static String text(String value) {
        // Null becomes the empty string, so rows can draw the result without a check.
        return value == null ? "" : value;
    }
}

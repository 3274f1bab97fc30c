package o.phases;

/**
 * The message a phase shows when none is pending, and the style of its box.
 */
public final class Resources {
    public static String defaultMessage = "Đang kết nối...";
    public static byte messageStyle = 1;
}

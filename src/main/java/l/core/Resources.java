package l.core;

/**
 * The notice shown on a state change when no other text is pending, and the kind of box it takes.
 */
public final class Resources {
    public static String defaultText = "Trạng thái đã thay đổi";
    public static byte boxKind = 1;
}

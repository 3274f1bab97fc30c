package l.core;

/**
 * The box of the last notice, and the words of the "time ago" texts.
 */
public final class Messages {
    public static MessageSender sender;
    public static String minuteSuffix = " phút";
    public static String hourSuffix = " giờ";
    public static String daySuffix = "ngày";
    public static String overWeekText = "Hơn 1 tuần";
}

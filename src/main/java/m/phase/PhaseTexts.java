package m.phase;

/**
 * The texts of a phase change.
 */
public final class PhaseTexts {
	public static String defaultText = "Đang xử lý...";
	public static String noticeTitle = "Thông báo";
}

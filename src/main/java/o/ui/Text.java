package o.ui;

/**
 * The texts of the windows.
 */
public final class Text {
    /**
     * These texts are read when objects are built; ListPanel's commands take selectLabel and back,
     * for example. A change therefore reaches only objects built afterwards.
     */
    public static String primaryAction = "Đồng ý";
    public static String primaryActionAlt = "Chấp nhận";
    public static String secondaryAction = "Từ chối";
    public static String selectLabel = "Chọn";
    public static String closeLabel = "Đóng";
    public static String listTitle = "Danh sách";
    public static String menuTitle = "Menu";
    public static String levelLabel = "Cấp";
    public static String confirm = "Xác nhận";
    public static String exit = "Thoát";
    public static String options = "Tùy chọn";
    public static String info = "Thông tin";
    public static String talk = "Nói chuyện";
    public static String more = "Thêm";
    public static String back = "Quay lại";
}

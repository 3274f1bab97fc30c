package l.ui;

/**
 * Words the dialogs show.
 */
public final class Text {
    /**
     * Public and not final, so the words can be replaced at run time.
     */
    public static String confirm = "Xác nhận";
    public static String empty = "";
    public static String level = "Cấp";
    public static String use = "Dùng";
    public static String cancel = "Huỷ";
}

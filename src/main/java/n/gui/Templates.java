package n.gui;

/**
 * Labels of a two-button dialog's buttons.
 */
public final class Templates {
	/**
	 * The labels are shared and not final, so one change affects every dialog.
	 */
	public static String primary = "Đồng ý", secondary = "Từ chối", highlighted = "Nhận";
}

package m.ui;

/**
 * The labels a slot's shape shows.
 */
public final class Labels {
	public static String label = "Dùng";
	public static String other = "Xem";
	public static String alt = "Bỏ";
}

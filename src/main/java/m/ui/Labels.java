package m.ui;

/**
 * The labels a slot's shape shows.
 */
public final class Labels {
	/**
	 * Not final: assigning a new string changes it for every later reader.
	 */
	public static String useLabel = "Dùng";
	public static String viewLabel = "Xem";
	public static String dropLabel = "Bỏ";
}

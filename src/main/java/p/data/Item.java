package p.data;

/**
 * An item of a list: id, title, number, icon frame, subtitle and description.
 */
public final class Item {
	public int id;
	public String title = "", subtitle = "", description = "";
	/**
	 * Starts at -1, unlike the other numbers, which start at 0.
	 */
	public int number = -1;
	public int icon;
	public int descriptionStart, descriptionEnd;
}

package m.ui;

/**
 * An item of the priced list: name, level, icon, description, price and its owner.
 */
public final class StepItem {
	public String name = "";
	public int level;
	public int icon;
	public String description = "";
	public int price;
	/**
	 * The price kind, handed with priceColor to Prices.draw.
	 */
	public byte priceType;
	public int priceColor;
	public int owner;
}

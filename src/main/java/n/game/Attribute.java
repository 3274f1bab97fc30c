package n.game;

/**
 * One stat of an item: its type code, value and parameter.
 */
public final class Attribute {
	public int type, value, param;

	/**
	 * The three values are kept as given; no range is checked.
	 */
	public Attribute(int type, int value, int param) {
		this.type = type;
		this.value = value;
		this.param = param;
	}
}

package r.ui;

/**
 * An entry of a popup: its label, and the code its widget is given when it is chosen.
 */
public final class Tray {
	public String label;
	public int code;
	public Widget owner;

	/**
	 * Nothing is checked: a null label or owner is stored as is.
	 */
	public Tray(String label, int code, Widget owner) {
		this.label = label;
		this.code = code;
		this.owner = owner;
	}
}

package r.ui;

/**
 * An entry of a popup: choosing it reports its code to its widget.
 */
public final class Tray {
	public String label;
	public int code;
	public Widget owner;

	public Tray(String label, int code, Widget owner) {
		this.label = label;
		this.code = code;
		this.owner = owner;
	}

	public final void choose() {
		owner.onAction(code, 0);
	}
}

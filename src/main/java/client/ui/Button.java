package client.ui;

/**
 * A button of a window: pressing it fires the window's action with its id.
 */
public final class Button {
	public Icon icon;
	public int id;
	private final ListWindow owner;

	public Button(Icon icon, int id, ListWindow owner) {
		this.icon = icon;
		this.id = id;
		this.owner = owner;
	}

	public final void fire() {
		owner.onAction(id, 0);
	}
}

package n.gui;

/**
 * A button of a panel: its label target, its action number and its panel.
 */
public final class Handler {
	public String target;
	public final int id;
	public final BasePanel owner;
	/** The text the button was last opened with. */
	public String opened;

	public Handler(String target, int id, BasePanel owner) {
		this.target = target;
		this.id = id;
		this.owner = owner;
	}

	/** Pressing the button runs its action on the panel. */
	public final void select() {
		owner.onAction(id, 0);
	}

	/** The button is pressed with a text the player entered. */
	public final void open(String text) {
		opened = text;
		owner.onAction(id, 0);
	}
}

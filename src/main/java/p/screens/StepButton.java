package p.screens;

/**
 * A button of a panel: pressing it hands its id to the panel.
 */
public final class StepButton {
	public final String label;
	public final int id;
	private final Screen owner;

	public StepButton(String label, int id, Screen owner) {
		this.label = label;
		this.id = id;
		this.owner = owner;
	}

	public final void press() {
		// Always passes step 0 with the button's id.
		owner.handleEvent(id, 0);
	}
}

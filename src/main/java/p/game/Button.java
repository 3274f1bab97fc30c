package p.game;

import p.graphics.ImageHolder;

/**
 * A button of a screen: pressing it hands its id to the owner screen.
 */
public final class Button {
	public final ImageHolder icon;
	public final int id;
	private final Screen owner;

	public Button(ImageHolder icon, int id, Screen owner) {
		this.icon = icon;
		this.id = id;
		this.owner = owner;
	}

	public final void press() {
		// The param is always 0, so the owner can tell buttons apart only by id.
		owner.handleAction(id, 0);
	}
}

package client.ui;

import client.hud.Clock;
import client.hud.TextLabel;

/**
 * A button of a window: pressing it starts its cooldown overlay (the one of its id) and fires the
 * window's action with its id.
 */
public final class Button {
	/** How long a button's cooldown overlay runs, in milliseconds. */
	public static final int COOLDOWN = 3000;
	public Icon icon;
	public int id;
	private final ListWindow owner;

	public Button(Icon icon, int id, ListWindow owner) {
		this.icon = icon;
		this.id = id;
		this.owner = owner;
	}

	public final void fire() {
		TextLabel cooldown = TextLabel.of(id);
		// Both start full, so the overlay runs its whole length.
		cooldown.duration = cooldown.remaining = COOLDOWN;
		// The stamp lets the time since this frame be taken off remaining.
		cooldown.stamp = Clock.time;
		// The cooldown starts before the action runs.
		owner.onAction(id, 0);
	}
}

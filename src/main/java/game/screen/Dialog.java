package game.screen;

/**
 * Confirms an input view: passes its action to the screen's command handler.
 */
public final class Dialog {
	public final short itemId;
	public final int action;
	private final ClanBadgeScreen screen;

	public Dialog(short itemId, int action, ClanBadgeScreen screen) {
		this.itemId = itemId;
		this.action = action;
		this.screen = screen;
	}

	public final void confirm() {
		// Called from View.commandAction, so it runs on the platform's command thread, not in the
		// frame loop.
		screen.onCommandPointer(action, itemId);
	}
}

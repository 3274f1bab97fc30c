package r.timer;

import r.core.Game;

/**
 * The work the one-shot timers run: what has come due on the home screen (ended cooldowns, a
 * popup whose choice is made).
 */
public final class Worker {
	/**
	 * Everything that is due is handled by Game.due; this call only forwards to it.
	 */
	public static void execute() {
		Game.instance.due();
	}
}

package m.core;

import java.util.Timer;

import m.game.ScreenManager;
import m.ui.HomeView;

/**
 * What the one-shot timer of CancelTimerTask notifies: the lobby's time to get ready is over, so a
 * player who is still not ready leaves it. Only the latest opponent's time keeps its timer.
 */
public final class Controller {
	private static Timer timer;

	/** Starts the time to get ready: the timeout comes after the given time. */
	public static synchronized void schedule(long millis) {
		// Cancelling the previous timer first means only the newest wait can time out.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(new CancelTimerTask(timer), millis);
	}

	public static void onTimeout() {
		HomeView home = HomeView.instance;
		// Acts only if the lobby shown is still the one home holds, compared by reference, and the
		// player is not yet ready.
		if (ScreenManager.gameScreen.lobby == home.lobby && !home.lobby.playerReady) {
			home.leaveLobby();
		}
	}
}

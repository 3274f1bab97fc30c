package m.core;

import java.util.Timer;

import m.game.ScreenManager;
import m.ui.HomeView;

/**
 * The action TimerJob performs once: a lobby where both players are ready has done its work and
 * closes to the home list.
 */
public final class TimedAction {
	public static void schedule(long millis) {
		Timer timer = new Timer();
		timer.schedule(new TimerJob(timer), millis);
	}

	public static void perform() {
		HomeView home = HomeView.instance;
		// Closes only if the lobby shown is still home's and the opponent is ready; otherwise
		// nothing happens.
		if (ScreenManager.gameScreen.lobby == home.lobby && home.lobby.opponentReady) {
			home.closeLobby();
		}
	}
}

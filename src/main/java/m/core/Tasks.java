package m.core;

import java.util.Timer;

import m.ui.ScreenView;

/**
 * The work TimerCanceller runs once: after a friend request the player list asks the server for
 * its players again, so its rows show what the request changed.
 */
public final class Tasks {
	public static void schedule(long millis) {
		Timer timer = new Timer();
		// A new timer each call and none is cancelled, so every scheduled refresh runs.
		timer.schedule(new TimerCanceller(timer), millis);
	}

	public static void execute() {
		ScreenView.getInstance().onEvent(11, 0); // the refresh (2)
	}
}

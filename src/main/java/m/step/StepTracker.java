package m.step;

import java.util.Timer;

import m.ui.Input;

/**
 * What the one-shot timer of StepTimerTask updates: a phase applied on the states page holds the
 * selection (Input.locked, which the phase controller reads) until its step is over.
 */
public final class StepTracker {
	public static void start(long millis) {
		// Input stays locked until update runs. Each start schedules on a new Timer, so a timer
		// from an earlier start still fires.
		Input.locked = true;
		Timer timer = new Timer();
		timer.schedule(new StepTimerTask(timer), millis);
	}

	public static void update() {
		Input.locked = false;
	}
}

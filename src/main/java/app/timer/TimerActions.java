package app.timer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The action of the one-shot timer tasks: counts each firing and clears the notice the home screen
 * shows. show() starts the next kind of one-shot task, in turn, on a timer of its own.
 */
public final class TimerActions {
	/** How many timer tasks have fired. */
	public static int fired;
	/** The notice the home screen shows until a one-shot timer clears it. */
	public static String notice;
	private static int next;

	public static void onTimerFired() {
		fired++;
		// Clears whichever notice is current, even one shown after this timer started.
		notice = null;
	}

	/** Shows the notice until the delay has passed. */
	public static void show(String text, long delay) {
		notice = text;
		// A new Timer on each call, so each notice gets its own timer thread.
		Timer timer = new Timer();
		TimerTask task;
		// Eight task classes in turn; once next overflows, the remainder goes negative and most
		// calls land in default.
		switch (next++ % 8) {
		case 0: task = new app.command.CancelTimerTask(timer); break;
		case 1: task = new app.common.CancelTask(timer); break;
		case 2: task = new app.core.CancelTask(timer); break;
		case 3: task = new app.model.CancelTask(timer); break;
		case 4: task = new app.support.TimerCanceller(timer); break;
		case 5: task = new app.tasks.CancelTimerTask(timer); break;
		case 6: task = new CancelTimerTask(timer); break;
		default: task = new app.util.StopTimerTask(timer);
		}
		timer.schedule(task, delay);
	}
}

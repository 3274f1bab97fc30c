package r.internal;

import java.util.Timer;
import java.util.TimerTask;

import r.app.TimeoutHandler;

/**
 * Cancelling the owning timer after the action stops its thread, so no later task on it will run.
 */
public final class TimerCanceller extends TimerTask {
  private final Timer timer;

  TimerCanceller(Timer timer) {
    this.timer = timer;
  }

  // Runs the timeout action once, then stops the owning timer.
  public final void run() {
    TimeoutHandler.onTimeout();
    timer.cancel();
  }

  /** Runs this task once, after the given milliseconds, on a timer of its own. */
  public static void start(long delay) {
    Timer timer = new Timer();
    timer.schedule(new TimerCanceller(timer), delay);
  }
}

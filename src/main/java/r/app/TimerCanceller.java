package r.app;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerCanceller extends TimerTask {
  private final Timer timer;

  TimerCanceller(Timer timer) {
    this.timer = timer;
  }

  public final void run() {
    TimeoutHandler.onTimeout();
    // Cancelling the owning timer after the handler keeps the timeout from firing again.
    this.timer.cancel();
  }

  /** Runs this task once, after the given milliseconds, on a timer of its own. */
  public static void start(long delay) {
    Timer timer = new Timer();
    timer.schedule(new TimerCanceller(timer), delay);
  }
}

package t.scheduling;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {
  private final Timer timer;

  CancelTimerTask(Timer timer) {
    this.timer = timer;
  }

  public final void run() {
    // Runs the delayed action once, then stops the timer that scheduled it
    DelayedAction.perform();
    // Cancelling inside run lets this run finish, then the timer's thread ends and refuses new
    // tasks.
    this.timer.cancel();
  }
}

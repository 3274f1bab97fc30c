package app.model;

import app.timer.TimerActions;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTask extends TimerTask {
   private final Timer timer;

   public CancelTask(Timer timer) {
      this.timer = timer;
   }

   // Runs the timeout action once, then stops the owning timer.
   public final void run() {
      // Order matters: the timeout action fires before the timer is cancelled, so it always runs
      // once.
      TimerActions.onTimerFired();
      this.timer.cancel();
   }
}

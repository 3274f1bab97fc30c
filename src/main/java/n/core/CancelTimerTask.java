package n.core;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {
   private final Timer timer;

   public CancelTimerTask(Timer timer) {
      this.timer = timer;
   }

   @Override
   public final void run() {
      // The timeout handling runs before the timer is cancelled, so it happens even though the
      // timer stops afterward.
      TimeoutHandler.handleTimeout();
      // one-shot: stop the owning timer after the first run
      this.timer.cancel();
   }
}

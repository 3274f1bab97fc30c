/*
 * Runs Tasks.execute once, then cancels the Timer passed at construction, so that timer fires
 * nothing afterwards.
 */
package m.core;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerCanceller extends TimerTask {
  private final Timer timer;
  
  TimerCanceller(Timer timer) {
    this.timer = timer;
  }
  
  public final void run() {
    Tasks.execute();
    this.timer.cancel();
  }
}

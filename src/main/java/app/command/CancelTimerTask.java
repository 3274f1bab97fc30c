/*
 * Runs the timer-fired action once, then cancels the given Timer, discarding any tasks still
 * scheduled on it.
 */
package app.command;

import app.timer.TimerActions;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {

  private final Timer timer;

  public CancelTimerTask(Timer timer) {
    this.timer = timer;
  }

  @Override
  public final void run() {
    TimerActions.onTimerFired();
    timer.cancel();
  }
}

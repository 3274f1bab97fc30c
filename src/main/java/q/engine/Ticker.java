package q.engine;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer task for executing a single tick.
 */

public final class Ticker extends TimerTask { 

  private final Timer timer;

  /**
   * Creates a new ticker for the specified timer
   * @param timer timer that eventually schedules this ticker 
   */

  public Ticker (Timer timer) { 
    this.timer = timer;
  }

  /**
   * Runs this ticker, i.e., a single step and cancels the timer
   */

  public final void run () {
    Shared.advance();
    // Cancels the owning timer after one advance, so the tick runs only once even if scheduled at
    // a fixed rate.
    timer.cancel();
  }
}

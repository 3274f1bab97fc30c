package t.link;

public final class Poller implements Runnable {

  Poller() {}

  // Counts down until the state is ready; gives up when the count runs out or the status is -1.
  public final void run() {
    while (ReadyState.remaining > 0) {
      if (ReadyState.ready()) {
        // Zeroing remaining before handle keeps the loop finished even if handle re-enters.
        ReadyState.remaining = 0;
        ReadyHandler.handle(PendingStart.start);
        return;
      }

      if (ReadyState.status == -1) {
        return;
      }

      if (!ReadyState.ready()) {
        Ticker.ticker().waitFor(ReadyState.status);
      }

      // Pre-decrement means a remaining of 1 ends the loop after this pass; once the count falls
      // below threshold, each pass also sleeps 100 ms.
      if (--ReadyState.remaining < ReadyState.threshold) {
        try {
          Thread.sleep(100L);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
}

package t.link;

public final class Poller implements Runnable {

  Poller() {}

  // Counts down until the state is ready; gives up when the count runs out or the status is -1.
  public final void run() {
    while (state.remaining > 0) {
      if (state.ready()) {
        // Zeroing remaining before handle keeps the loop finished even if handle re-enters.
        state.remaining = 0;
        session.handle(callback.fc);
        return;
      }

      if (state.status == -1) {
        return;
      }

      if (!state.ready()) {
        helper.ticker().waitFor(state.status);
      }

      // Pre-decrement means a remaining of 1 ends the loop after this pass; once the count falls
      // below threshold, each pass also sleeps 100 ms.
      if (--state.remaining < state.threshold) {
        try {
          Thread.sleep(100L);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
}

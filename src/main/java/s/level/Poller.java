package s.level;

public final class Poller implements Runnable {

	Poller() {
	}

	public final void run() {
		while (State.counter > 0) {
			if (State.isReady()) {
				// Zeroing the shared counter before dispatch means any other loop reading
				// State.counter also stops.
				State.counter = 0;
				Owner.handler.handle(Owner.level);
				return;
			}
			// A pending value of -1 ends polling and leaves the counter unchanged.
			if (State.pending == -1) {
				return;
			}
			if (!State.isReady()) {
				Scheduler.getInstance().schedule(State.pending);
			}
			State.counter--;
			// Only wait between polls once the counter has dropped below the limit
			if (State.counter < State.limit) {
				// An interrupted sleep is only printed, and polling continues.
				try {
					Thread.sleep(100L);
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}

package app.worker;

/**
 * The worker's thread: marks the worker ready.
 */
public final class Runner implements Runnable {
	private final Worker worker;

	public Runner(Worker worker) {
		this.worker = worker;
	}

	/**
	 * It does no work itself: it only sets ready and clears this worker's pending flag.
	 */
	public final void run() {
		Worker.ready = true;
		worker.pending = false;
	}
}

package o.core;

/**
 * Runs a worker's reset on a thread of its own.
 */
public final class WorkerTask implements Runnable {
    private final Worker worker;

    public WorkerTask(Worker worker) {
        this.worker = worker;
    }

    public final void run() {
        // reset runs on whatever thread executes this task, not on the caller's thread.
        worker.reset();
    }
}

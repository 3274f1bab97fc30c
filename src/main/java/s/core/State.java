package s.core;

import s.engine.Engine;

/**
 * The repeated request for one item: a sender thread runs the Worker until the count is used up,
 * under the 20 s watchdog.
 */
public final class State {
	public static boolean running;
	public static int remaining;
	public boolean waiting;
	public boolean paused;
	public Entry item;

	/** Asks for the item times times. */
	public final void begin(Entry item, int times) {
		this.item = item;
		remaining = times;
		waiting = true;
		running = true;
		final Worker worker = new Worker(this);
		Engine.watch(worker);
		new Thread(new Runnable() {
			public void run() {
				while (running) {
					worker.run();
				}
			}
		}).start();
	}

	public final void finish() {
		waiting = false;
		running = false;
	}
}

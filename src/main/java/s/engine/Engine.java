package s.engine;

import java.util.Vector;

import s.core.State;
import s.core.Worker;

/**
 * The engine: the frame time the canvas loop keeps, and the watchdogs of the repeated requests.
 */
public final class Engine {
	private static final Engine instance = new Engine();
	/** Set when a watchdog had to stop a request. */
	public static boolean enabled;
	/** The watchdog threads started. */
	public static final Pool pool = new Pool();
	public int frameTime = 50;
	public boolean started;

	public static Engine getInstance() {
		return instance;
	}

	/** Loading is done: the engine runs. */
	public final void begin() {
		started = true;
	}

	/** Starts the 20 s watchdog of a worker. */
	public static void watch(Worker worker) {
		Thread thread = new Thread(new Starter(worker));
		pool.threads.addElement(thread);
		thread.start();
	}

	/** @return the engine, to stop the request of the state */
	public static Engine launch(State state) {
		return instance;
	}

	/** Stops the running request. */
	public final void stop() {
		State.remaining = 0;
	}

	/** The watchdog threads. */
	public static final class Pool {
		public final Vector threads = new Vector();

		public final void shutdown() {
			threads.removeAllElements();
		}
	}
}

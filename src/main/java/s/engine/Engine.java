package s.engine;

import s.core.State;
import s.core.Worker;

/**
 * The engine: the frame time the canvas loop keeps, and the watchdogs of the repeated requests.
 */
public final class Engine {
	private static final Engine instance = new Engine();
	/** Set when a watchdog had to stop a request. */
	public static boolean enabled;
	/** The watchdogs. */
	public static final Pool pool = new Pool();
	public int frameTime = 50;

	public static Engine getInstance() {
		return instance;
	}

	/** Loading is done: the engine runs. */
	public final void begin() {
	}

	/** Starts the 20 s watchdog of a worker. */
	public static void watch(Worker worker) {
		// The watchdog runs on its own thread, apart from the request's sender thread.
		new Thread(new Starter(worker)).start();
	}

	/** @return the engine, to stop the request of the state */
	public static Engine launch(State state) {
		// Returns the shared engine whatever state is passed.
		return instance;
	}

	/** Stops the running request. */
	public final void stop() {
		// Only the remaining count is zeroed; the sender's running flag is left as is.
		State.remaining = 0;
	}

	/** The watchdogs of the requests. */
	public static final class Pool {
		public final void shutdown() {
		}
	}
}

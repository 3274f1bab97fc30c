package s.core;

import s.binding.Result;
import s.engine.Engine;

/**
 * The repeated request for one item: a sender thread runs the Worker until the count is used up,
 * under the 20 s watchdog, whose time the game screen's countdown shows. Each answer gives one
 * item: one fewer is left, and the item's result counts the answers (done, 2, once none is left).
 */
public final class State {
	public static State current;
	public static boolean running;
	public static int remaining;
	public boolean waiting;
	public boolean paused;
	public Entry item;

	/** Asks for the item times times. */
	public final void begin(Entry item, int times) {
		current = this;
		this.item = item;
		remaining = times;
		BaseDispatcher.ROOT = null;
		// The watchdog's 20 seconds, shown by the game screen's countdown.
		Game.current.countdown.setRemaining(20);
		waiting = true;
		running = true;
		final Worker worker = new Worker(this);
		Engine.watch(worker);
		new Thread(new Runnable() {
			public void run() {
				// a later request takes over: this one's sender stops
				while (running && current == State.this) {
					worker.run();
				}
			}
		}).start();
	}

	/** An answer of the request came. */
	public static void answered() {
		// begin must have set current first, or this throws NullPointerException.
		Entry item = current.item;
		// Extra answers push count below zero; any value at or under 0 stores state 2.
		item.count--;
		// The value is the previous number of answers plus one; a missing result starts from 0.
		Result.results.put(new Short((short) item.id), new Result((byte) (item.count <= 0 ? 2 : 1), Result.find((short) item.id).value + 1));
	}

	public final void finish() {
		// Clearing running stops the sender thread after its current Worker run.
		waiting = false;
		running = false;
	}
}

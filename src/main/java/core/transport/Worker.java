/*
 * Buffers packets in a queue and, when run on its own thread, forwards them through
 * Connection.send while the owner's running flag is set. Queued packets stay put while the owner
 * is disconnected.
 */
package core.transport;

import java.util.Vector;

import core.net.Packet;

public final class Worker implements Runnable {

	private Connection owner;
	private Vector queue;

	public Worker(Connection connection) {
		super();
		this.owner = connection;

		queue = new Vector();
	}

	public final void enqueue(Packet item) {

		queue.addElement(item);
	}

	public final void clear() {
		if (queue != null) {
			queue.removeAllElements();
		}
	}

	// Polls every 20 ms while the owner runs and drains the queue whenever it is ready.
	public final void run() {
		while (owner.running) {
			if (owner.connected) {

				while (queue.size() > 0) {
					// Taking index 0 each time sends packets in enqueue order.
					Packet item = (Packet) queue.elementAt(0);
					queue.removeElementAt(0);

					Connection.send(owner, item);
				}
			}

			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
			}
		}
	}
}

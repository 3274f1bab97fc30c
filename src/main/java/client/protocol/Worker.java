package client.protocol;

import java.util.Vector;

public final class Worker implements Runnable {

	private Vector queue;	
	
	private Connection owner;
	
	public Worker(Connection owner) {
		this.owner = owner;
		queue = new Vector();
	}

	public final void enqueue(Packet packet) {
		queue.addElement(packet);
	}
	
	public final void clear() {
		if (queue!=null)
			queue.removeAllElements();
	}
	
	// Hands queued packets to the connection while it is running and connected.
	public final void run() {
		while (owner.running) {
			if (owner.connected) {
				while (queue.size()>0) {
					// Takes the oldest packet first, so packets are handled in enqueue order; the check
					// and the take hold the queue's lock, which clear() takes too.
					Packet item;
					synchronized (queue) {
						if (queue.isEmpty()) break;
						item = (Packet) queue.elementAt(0);
						queue.removeElementAt(0);
					}
					
					Connection.handle(owner, item);
				}
			}
			// Polls every 20 ms; while disconnected, packets stay queued until connected or
			// cleared.
			try { Thread.sleep(20); } catch (InterruptedException e) {}
		}

	}
}

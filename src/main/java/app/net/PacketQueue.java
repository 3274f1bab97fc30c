package app.net;

import java.util.Vector;

import app.packet.PacketBuffer;

/**
 * Holds the packets to send; every 20 ms, once the key has arrived, writes them in order while the
 * session stays connected.
 */
final class PacketQueue implements Runnable {
	private final Vector queue = new Vector();
	private final ClientSession session;
	/** The thread sending for the current connection; one left from a lost connection stops. */
	private volatile Thread runner;

	PacketQueue(ClientSession session) {
		this.session = session;
	}

	final void add(PacketBuffer packet) {
		// Packets added before the key arrives wait here and go out once encrypted is set.
		queue.addElement(packet);
	}

	final void clear() {
		queue.removeAllElements();
	}

	public final void run() {
		// A new run replaces runner, so a thread left from a lost connection sees someone else as
		// runner and ends.
		runner = Thread.currentThread();
		while (session.connected && runner == Thread.currentThread()) {
			if (session.encrypted) {
				while (queue.size() > 0) {
					PacketBuffer packet = (PacketBuffer) queue.elementAt(0);
					// Removed before writing, so a packet is never sent twice.
					queue.removeElementAt(0);
					ClientSession.write(session, packet);
				}
			}
			try {
				// Passes run 20 ms apart, so once the key is in, a packet waits about that long at
				// most.
				Thread.sleep(20L);
			} catch (InterruptedException ignored) {
			}
		}
	}
}

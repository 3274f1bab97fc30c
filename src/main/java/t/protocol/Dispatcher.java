package t.protocol;

import java.util.Vector;
import t.link.Message;

/**
 * Queues of messages waiting for a header, picked by clock ticks.
 */
public final class Dispatcher {
	public static Dispatcher instance = new Dispatcher(4);
	public final int queueSize;
	public final Vector[] queues;

	public Dispatcher(int queueSize) {
		this.queueSize = queueSize;
		queues = new Vector[queueSize];
		for (int i = 0; i < queueSize; i++) {
			queues[i] = new Vector();
		}
	}

	public final void dispatch(int queue, int index, int code, int offset, int kind, Message message) {
		queues[queue].addElement(message);
	}
}

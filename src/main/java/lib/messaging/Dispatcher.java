package lib.messaging;

import java.util.Vector;

/**
 *
 * Dispatches incoming data for the specified target
 * 
 */
public final class Dispatcher implements Runnable {

	/**
	 *
	 * Queue for undelivered messages
	 *
	 */
	private Vector queue;

	/**
	 *
	 * Target to dispatch to
	 *
	 */
	private Target target;

	/**
	 *
	 * Construct a new dispatcher
	 *
	 * @param target The target stream
	 *
	 */
	public Dispatcher(Target target) {
		this.target = target;
		this.queue = new Vector();
	}
	
	/**
	 *
	 * Add the message to the queue
	 *
	 */
	public final void enqueue(Message item) {
		queue.addElement(item);
	}
	
	/**
	 *
	 * Clear the message queue
	 *
	 */		
	public final void clear() {
		if (queue != null) {
			queue.removeAllElements();
		}
	}

	/**
	 *
	 * Run the thread
	 *
	 * 1. Check if the target is ready
	 * 2. Deliver the messages in the queue
	 * 3. Wait for 20 ms
	 * 4. Check if the target is still running
	 *
	 */
	public final void run() {

		while (target.running) {

			if (target.ready) {
				// The queue is drained only while the target is ready; otherwise messages stay
				// queued and are retried on the next pass.
				while (queue.size() > 0) {
					Message item;
					// The head is removed before delivery, so a message is delivered at most once,
					// in arrival order; the check and the take hold the queue's lock, which clear()
					// takes too.
					synchronized (queue) {
						if (queue.isEmpty()) break;
						item = (Message) queue.elementAt(0);
						queue.removeElementAt(0);
					}
					Target.deliver(target, item);
				}
			}

			try
			{
				// The 20 ms pause keeps the loop from busy-spinning.
				Thread.sleep(20L);
			}
			catch (InterruptedException e) {}

		}

	}

}

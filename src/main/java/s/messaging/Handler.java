package s.messaging;

import java.util.Vector;

/**
 * Takes the messages the queue hands over while it runs; keeps them in arrival order.
 */
public final class Handler {
	public boolean running = true;
	public boolean dispatchEnabled = true;
	public final Vector received = new Vector();

	public static void dispatch(Handler handler, Message message) {
		handler.received.addElement(message);
	}
}

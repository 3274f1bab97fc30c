package t.queue;

import t.cache.ResourceLoader;
import t.game.Session;
import t.link.Channel;
import t.link.Message;
import t.link.ReadyState;

/**
 * Handles the frames the poller takes from its queues: the key frame makes the connection ready, the
 * answer to a started stage goes to the session, and the second queue holds the answers to resource
 * requests.
 */
public final class Handler {
	public static void handlePrimary(Object payload) {
		Message message = (Message) payload;
		if (message.type == Channel.KEY) {
			ReadyState.done = true;
		} else if (message.type == Session.START_STAGE) {
			Session.get().started(message.body);
		}
	}

	public static void handleSecondary(Object payload, int option) {
		ResourceLoader.getInstance().receive(((Message) payload).body);
	}
}

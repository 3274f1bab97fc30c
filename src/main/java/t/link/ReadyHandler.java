package t.link;

import t.core.Source;

/**
 * Receives what the poller waited for: the connection's pending start, which is then under way, so
 * the starter leaves it alone.
 */
public final class ReadyHandler {
	public static Object handled;

	public static void handle(Object value) {
		handled = value;
		((Source) value).pending = false;
	}
}

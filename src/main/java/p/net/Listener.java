package p.net;

import p.streams.StepStreams;

/**
 * Hears the connection: each received packet, and its loss (reset after a session that lasted,
 * pause after one that failed at once).
 */
public interface Listener {
	/**
	 * Called once for each packet received while the connection is up.
	 */
	void process(StepStreams packet);

	/**
	 * The connection was lost after a session that lasted.
	 */
	void reset();

	/**
	 * The connection failed at once, as soon as it opened.
	 */
	void pause();
}

package m.core;

import m.model.Payload;

/**
 * The base of the phase worker: the pending request whose payload goes on with code 1.
 */
public class PhaseWorkerBase {
	public Pending pending;

	/** A request waiting for its payload to be handled. */
	public static class Pending {
		public Payload payload;
		public Payload handled;

		public void handle(Payload payload) {
			// Only records the payload; nothing is sent from here.
			handled = payload;
		}
	}
}

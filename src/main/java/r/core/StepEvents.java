package r.core;

import java.util.Vector;

/**
 * Keeps the events the entries post, oldest first.
 */
public final class StepEvents {
	public final Vector events = new Vector();

	public final void dispatch(StepEvent event) {
		// Added at the end, so index 0 is the oldest event.
		events.addElement(event);
	}
}

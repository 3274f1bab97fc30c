package m.sequencing;

import java.util.Hashtable;

import m.core.Step;

/**
 * Makes the step of an origin, once, and keeps it.
 */
public final class StepFactory {
	public static final Hashtable defaultSpan = new Hashtable();

	/** The step made for this origin, or null if none was made. */
	public static Step create(short origin, Hashtable span, short group) {
		// This only looks up and makes nothing, so an origin not in span gives null. Keys must be
		// Short.
		return (Step) span.get(new Short(origin));
	}
}

package m.core;

/**
 * The base of the mode-driven transitions: the phase (mode) they follow, and the snapshot they
 * dispatch after a change.
 */
public class TransitionBase {
	public int phase;

	public final Snapshot buildSnapshot() {
		Snapshot snapshot = new Snapshot();
		// The cast to short wraps: a phase of 70000 gives mode 4464.
		snapshot.mode = (short) phase;
		snapshot.stateData = new int[ElementRegistry.count()];
		for (int i = 0; i < snapshot.stateData.length; i++) {
			// There is one level per registered element, in registry order. Every entry must be an
			// Element.
			snapshot.stateData[i] = ((Element) ElementRegistry.get(i)).level;
		}
		return snapshot;
	}

	public final void dispatch(Snapshot snapshot) {
		// This replaces the previously saved snapshot.
		Snapshot.saved = snapshot;
	}
}

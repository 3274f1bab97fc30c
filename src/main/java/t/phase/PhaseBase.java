package t.phase;

/**
 * A step of the menu selection: its state, counter and session, advanced once a frame.
 */
public abstract class PhaseBase {
	public int state, counter, refreshes;
	/**
	 * Each phase builds its own session handler, in default mode, with itself as owner.
	 */
	public Handler session = new Handler(Mode.DEFAULT, 0, this);

	public final void refresh() {
		refreshes++;
	}

	public final void finish() {
	}

	public void advance() {
	}

	public final void scheduleNext() {
	}
}

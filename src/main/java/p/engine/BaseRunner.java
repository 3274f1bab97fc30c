package p.engine;

/**
 * A runner: its mode and phase, the selection, and the parts it drives (controller, monitor,
 * child); it counts its item refreshes.
 */
public class BaseRunner {
	public int mode, phase, selection;
	public boolean resetPending;
	public RunnerPart controller, monitor, child;
	public int refreshes;

	public void run() {
	}

	public final void onSelectionChanged() {
	}

	public final void refreshItems() {
		// Only counts the refresh; it reloads nothing.
		refreshes++;
	}

	public final void afterRun() {
	}
}

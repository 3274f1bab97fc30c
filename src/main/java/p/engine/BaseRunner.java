package p.engine;

/**
 * A runner: its mode and phase, the selection, and the parts it drives (controller, monitor,
 * child); it counts its runs and item refreshes.
 */
public class BaseRunner {
	public int mode, phase, selection;
	public boolean resetPending;
	public RunnerPart controller, monitor, child;
	public int runs, refreshes, selectionChanges, afterRuns;

	public void run() {
		runs++;
	}

	public final void onSelectionChanged() {
		selectionChanges++;
	}

	public final void refreshItems() {
		refreshes++;
	}

	public final void afterRun() {
		afterRuns++;
	}
}

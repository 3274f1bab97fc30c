package app.machine;

import app.widgets.Widget;

/**
 * The state of a screen element: its bind step and tasks, its counters and caches, and the widgets
 * it holds; restoreState brings it back to a saved state's step.
 */
public abstract class AbstractState {
	public BindTask next;
	public BindTask previous;
	public int step;
	public int mode;
	public int position;
	public int pendingCount;
	public int lastIndex;
	public Object cache;
	public Object buffer;
	public Object defaultCache;
	public Object defaultBuffer;
	public Widget widget;
	public Widget firstWidget;
	public Widget lastWidget;
	public final Scheduler scheduler = new Scheduler();

	/**
	 * Empty hooks for subclasses to override.
	 */
	public void onBound() {
	}

	public void applyMode() {
	}

	/**
	 * Clears only the two counters; step, mode, caches and widgets stay.
	 */
	public void reset() {
		pendingCount = 0;
		lastIndex = 0;
	}

	/**
	 * A null saved state leaves step unchanged; only step is copied.
	 */
	public void restoreState(BaseState savedState) {
		if (savedState != null) {
			step = savedState.step;
		}
	}
}

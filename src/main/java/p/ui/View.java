package p.ui;

/**
 * The view of a panel: its target, what it was last updated with, and its commits.
 */
public final class View {
	public Object target, updated;
	public int commits;

	public final void update(Object selection) {
		updated = selection;
	}

	public final void commit() {
		commits++;
	}
}

package p.ui;

/**
 * The view of a panel: its target, what it was last updated with, and the list a commit adds the
 * session's selection to.
 */
public final class View {
	public Object target, updated;
	public p.data.ElementList list;

	public final void update(Object selection) {
		updated = selection;
	}

	public final void commit() {
		// Nothing is added when no list is set; a null selection is still added.
		if (list != null) {
			list.add(Session.current.selection);
		}
	}
}

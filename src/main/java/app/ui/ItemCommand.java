package app.ui;

/**
 * Selects an item for a context; the last command dispatched is kept.
 */
public final class ItemCommand {
	public static ItemCommand last;
	public final Object item;

	public ItemCommand(Object context, Object item) {
		this.item = item;
	}

	public final void dispatch(int mode) {
		last = this;
	}
}

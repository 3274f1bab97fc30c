package app.ui;

/**
 * Selects an item for a context; the last command dispatched is kept with its mode.
 */
public final class ItemCommand {
	public static ItemCommand last;
	public final Object context;
	public final Object item;
	public int mode;

	public ItemCommand(Object context, Object item) {
		this.context = context;
		this.item = item;
	}

	public final void dispatch(int mode) {
		this.mode = mode;
		last = this;
	}
}

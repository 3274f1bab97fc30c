package t.game;

/**
 * A list screen the pointer drives: rows of entries under a scroll bar, with three animated bottom buttons.
 */
public abstract class BaseStage extends Screen {
	public ScrollBar scrollBar = new ScrollBar();
	public Widget head, tail, cursor;
	public ObjectList toggles;
	public ObjectList rowButtons = new ObjectList();
	public ObjectList entries = new ObjectList();
	public int baseX, baseY, listOffsetY, rowHeight = 30, panelWidth, listHeight;
	public int selectedIndex = -1;
	/** The row last opened, -1 for none. */
	public int opened = -1;

	public final void openSelected() {
		opened = selectedIndex;
	}
}

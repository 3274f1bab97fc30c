package m.layout;

/**
 * A segment of the split panel: its container, index and panel.
 */
public final class Segment {
	public final Container container;
	public final int index;
	public final PhaseSplitter panel;

	public Segment(Container container, int index, PhaseSplitter panel) {
		this.container = container;
		this.index = index;
		this.panel = panel;
	}
}

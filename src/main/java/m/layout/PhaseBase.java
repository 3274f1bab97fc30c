package m.layout;

/**
 * The base of the phase splitter: the panel's size and position, and its four segments.
 */
public class PhaseBase {
	public int panelWidth = 200, panelHeight = 180;
	public int panelLeft, panelTop, rowsTop;
	public Segment leftPane, rightPane, bottomPane, centerPane;
}

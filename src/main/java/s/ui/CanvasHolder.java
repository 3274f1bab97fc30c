package s.ui;

/**
 * The main canvas that the MIDlet shows.
 */
public final class CanvasHolder {
	public static MainCanvas canvas;
}

package m.game;

import m.common.ObjectList;
import m.render.Painter;

/**
 * A lobby window: its box, the view under it, the two portraits sliding apart, the ready marks,
 * the message lines with their countdown, and overlays.
 */
public class BaseScreen {
	public BaseScreen underlay;
	public int left, top, width, height;
	public int slide, portraitY, searchTicks, secondsLeft;
	public Player opponent;
	public boolean playerReady, opponentReady, waiting;
	public String[] messageLines;
	public ObjectList overlays = new ObjectList();

	public void paint(Painter g) {
	}

	/**
	 * Painting goes through paint, which draws nothing here; a subclass supplies the drawing.
	 */
	public final void render(Painter g) {
		paint(g);
	}
}

package p.ui;

import p.game.Fonts;
import p.game.Ui;
import p.graphics.GraphicsWrapper;

/**
 * A controller: its phase offset, the handler button that takes the focus, and how often it was
 * refreshed and whether it was released.
 */
public class BaseController {
	public int phase, counter, refreshes;
	public boolean released;
	public Handler handler, tracker, focused;

	/**
	 * Only counts the calls.
	 */
	public final void refresh() {
		refreshes++;
	}

	public final void release() {
		released = true;
	}

	public void handle(BaseController controller) {
	}

	/** The handler where it was placed, and the overlay once it is open. */
	public final void paint(GraphicsWrapper g) {
		// handler must be set before painting, or this throws NullPointerException.
		if (handler.placed) {
			// The box is highlighted only while the handler has the focus.
			Ui.drawBox(g, handler.x, handler.y, handler.width, 20, focused == handler);
			g.setColor(0x000000);
			// The name is centred on the handler's width, 3 pixels below its top.
			Fonts.small.drawString(g, handler.name, handler.x + handler.width / 2, handler.y + 3, 2);
		}
		if (Overlay.opened) {
			// A box 40 tall and 20 pixels in from each screen edge, starting 40 below the handler.
			Ui.drawBox(g, 20, handler.y + 40, p.loader.Screen.width - 40, 40, (byte) 1, 0);
			g.setColor(0x000000);
			// Shows the handler's name and the current counter, such as "name: 7".
			Fonts.small.drawString(g, handler.name + ": " + counter, p.loader.Screen.centerX, handler.y + 52, 2);
		}
	}
}

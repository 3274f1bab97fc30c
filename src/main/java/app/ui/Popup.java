package app.ui;

/**
 * The popup over the panels: a box in the middle of the screen.
 */
public final class Popup {
	public static void draw(GameGraphics g) {
		g.setColor(0x202020);
		// The box is half the screen each way, a quarter in from each edge: on a 240 wide screen
		// it runs from 60 to 180.
		g.fillRect(app.loading.Display.width / 4, app.loading.Display.height / 4, app.loading.Display.width / 2, app.loading.Display.height / 2);
	}
}

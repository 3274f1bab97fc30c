package game.ui;

/**
 * What the canvas shows: each frame it passes the keys (refresh), steps (dispose) and paints
 * (layout) the current screen. A plain Screen is the main screen. Holds the screen's size.
 */
public class Screen {
	public static int width, height, centerX, centerY;

	/** Paints the main screen: its background and the logo. */
	public void layout(GameGraphics g) {
		g.setColor(0x12304A);
		g.fillRect(0, 0, width, height);
		g.drawImage(Images.phaseImage, centerX, centerY, 3);
	}

	public void dispose() {
	}

	public void refresh() {
	}

	public void reset() {
	}

	/** A button of this screen was pressed. */
	public void handleAction(int id, int index) {
	}
}

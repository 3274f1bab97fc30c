package m.ui;

import m.core.Engine;
import m.render.Painter;

/**
 * A screen of the game, its size in 24-pixel tiles and the lobby, list view and panel it shows;
 * the statics hold the display size and the screen on show.
 */
public class Screen {
	public static int width, height, centerX, centerY;
	public static Screen current;
	public int columns, rows;
	public BaseView view;
	public BasePanel panel;
	public m.game.BaseScreen lobby;

	public Screen() {
		// Rounds up so a partial tile still counts: width 250 gives 11 columns. Reads the statics
		// at construction, so they must be set first.
		columns = (width + 23) / 24;
		rows = (height + 23) / 24;
	}

	/** Steps the open popup or panel, else lets the view read the input. */
	public void update() {
		// Only one layer takes input per frame: the popup before the panel before the view.
		if (MainCanvas.popup.menu != null) {
			MainCanvas.popup.update();
		} else if (panel != null && !panel.closed) {
			panel.update();
		} else if (view != null) {
			view.handleInput();
		}
	}

	/** Paints the background, the lobby, the view, the panel and the popup. */
	public void paint(Painter g) {
		Engine.paintBackground(g);
		if (lobby != null) {
			lobby.paint(g);
		}
		if (view != null) {
			view.paint(g);
		}
		if (panel != null && !panel.closed) {
			panel.paint(g);
		}
		MainCanvas.popup.paint(g);
	}
}

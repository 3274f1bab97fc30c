package game.screen;

import javax.microedition.lcdui.Display;

import game.GameMidlet;
import game.ui.GameCanvas;
import game.ui.GameView;

/**
 * Moves between the menu screens: back to the main screen, a message shown as detail, and the
 * input view open for a count.
 */
public final class Navigator {
	public static final Navigator instance = new Navigator();
	public Navigator owner;
	public View currentView;
	/** The detail (message) shown last. */
	public Object detail;

	public final void back() {
		// This only switches the canvas screen; currentView and detail stay as they are.
		GameCanvas.showScreen(GameCanvas.mainScreen);
	}

	public final void showDetail(Object detail) {
		// Only stored here. BaseScreen.paint casts it to String, so anything else fails there.
		this.detail = detail;
	}

	/** The input view for this dialog, shown in place of the canvas. */
	public final View createView(String title, Dialog dialog, Object listener) {
		View view = new View(title, dialog);
		// The text box replaces the canvas; View.commandAction puts GameView back for either
		// command.
		Display.getDisplay(GameMidlet.midlet).setCurrent(view);
		return view;
	}

	public final void refreshAll() {
		GameView.instance.repaint();
	}
}

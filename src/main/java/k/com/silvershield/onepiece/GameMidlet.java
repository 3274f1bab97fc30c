package k.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;

import k.app.ImageLoader;
import k.app.Screen;
import k.net.Connection;
import k.settings.SettingsScreen;
import k.view.GameCanvas;
import k.view.MenuCanvas;

/**
 * The MIDlet of namespace k: shows the main canvas, starts its loop and connects to the game
 * server named by the app property Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;
	public static MenuCanvas mainCanvas;

	protected final void startApp() {
		// startApp runs again after every pause; only the first call sets up.
		if (midlet != null) {
			return;
		}
		midlet = this;
		SettingsScreen.loadData();
		// The current state must exist before the canvas thread starts stepping it.
		Screen.current = new ImageLoader();
		mainCanvas = MenuCanvas.instance = new MenuCanvas();
		GameCanvas.start(this);
		// The canvas runs its own loop on this thread.
		new Thread(mainCanvas).start();
		Connection.setListener(mainCanvas);
		String address = getAppProperty("Server-Address");
		// Without the property, the local default address is used.
		Connection.getInstance().connect(address != null ? address : "127.0.0.1:14445");
	}

	/**
	 * Called for every received packet: redraws the canvas with what it brought.
	 */
	public static void wakeUp() {
		if (mainCanvas != null) {
			mainCanvas.repaint();
		}
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		GameCanvas.clears();
		Connection.getInstance().disconnect();
	}
}

package m.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;

import m.mod.SettingsScreen;
import m.net.NetworkConnection;
import m.screen.GameCanvas;
import m.screen.GameScreen;

/**
 * The MIDlet of namespace m: shows the game canvas, starts its loop and opens the network session
 * to the game server named by the app property Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet instance;
	public static GameMidlet midlet;
	public static GameCanvas canvas;

	protected final void startApp() {
		// startApp can run again after a pause; a second call returns at once so nothing is made
		// twice.
		if (instance != null) {
			return;
		}
		instance = midlet = this;
		SettingsScreen.loadData();
		canvas = GameCanvas.instance = new GameCanvas();
		GameScreen.show(this);
		new Thread(canvas).start();
		// The handler is set before the session opens, so the first packets already reach the
		// canvas.
		NetworkConnection.setHandler(canvas);
		String address = getAppProperty("Server-Address");
		// Without the app property a built-in default address is used.
		NetworkConnection.getShared().open(address != null ? address : "127.0.0.1:14445");
	}

	/**
	 * Called for every received packet: redraws the canvas with what it brought.
	 */
	public static void notifyNetworkActivity() {
		// A packet can arrive before startApp has made the canvas, so a null canvas is skipped.
		if (canvas != null) {
			canvas.repaint();
		}
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		GameScreen.clears();
		NetworkConnection.getShared().close();
	}
}

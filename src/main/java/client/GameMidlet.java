package client;

import javax.microedition.midlet.MIDlet;

import client.protocol.Connection;
import client.ui.GameCanvas;
import client.ui.Widget;
import client.ui.WindowManager;

/**
 * The MIDlet of the client: shows the canvas with the two-button window, starts its loop and
 * connects to the game server named by the app property Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;

	protected final void startApp() {
		// startApp runs again on resume after a pause; this stops a second canvas and connection
		// from being made.
		if (midlet != null) {
			return;
		}
		midlet = this;
		GameCanvas.instance = new GameCanvas();
		WindowManager.current = Widget.instance = new Widget(Widget.frame, "Party");
		GameCanvas.start(this);
		// The canvas loop gets its own thread, so it steps every 50 ms apart from the UI thread.
		new Thread(GameCanvas.instance).start();
		String address = getAppProperty("Server-Address");
		// Without the property, the client connects to port 14445 on the local address.
		Connection.getInstance().connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		// Clearing running ends the read loop once its next frame arrives.
		Connection.getInstance().running = false;
	}
}

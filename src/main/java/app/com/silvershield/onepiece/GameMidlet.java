package app.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;

import app.loading.ImageUploader;
import app.net.ClientSession;
import app.net.ScreenManager;
import app.ui.GameCanvas;

/**
 * The MIDlet of namespace app: shows the main canvas with the loading screen, starts its loop and
 * connects the network session to the app property Server-Address (host:port); received packets go
 * to the canvas.
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;
	public static GameCanvas canvas;
	/** The server's "host:port": the app property Server-Address. */
	public static String address;

	protected final void startApp() {
		// startApp runs again on every resume; the first call's setup is kept and later calls
		// return at once.
		if (midlet != null) {
			return;
		}
		midlet = this;
		ScreenManager.current = new ImageUploader();
		// phase 2: the loading screen loads the images, one a frame, then records the load (3) and
		// hands over to the menu (1)
		ImageUploader.reset(-1);
		// Both fields hold the same canvas, made before the loop starts and before it becomes the
		// packet handler.
		canvas = GameCanvas.instance = new GameCanvas();
		GameCanvas.start(this);
		ClientSession.setPacketHandler(canvas);
		String property = getAppProperty("Server-Address");
		// Without the app property, the session connects to the local host on port 14445.
		address = property != null ? property : "127.0.0.1:14445";
		ClientSession.getInstance().connect(address);
		// started last: once the loop has run a frame, the connect above has been asked for
		new Thread(canvas).start();
	}

	/**
	 * Called for every received packet, before its handler: redraws the canvas.
	 */
	public static void flush() {
		// Does nothing until startApp has made the canvas.
		if (canvas != null) {
			canvas.repaint();
		}
	}

	/** Ends the MIDlet: the session stops. */
	public final void exit() {
		// The session is stopped before the platform is told the MIDlet has ended.
		destroyApp(true);
		notifyDestroyed();
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		ClientSession.getInstance().stop();
	}
}

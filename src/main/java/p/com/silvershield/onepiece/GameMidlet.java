package p.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;

import p.engine.GameCanvas;
import p.engine.Main;
import p.engine.MainCanvas;
import p.loader.ImageLoader;
import p.net.Connection;
import p.settings.SettingsForm;

/**
 * The MIDlet of namespace p: loads the saved setting, starts the loading task, shows the game
 * canvas, starts its loop and connects to the game server named by the app property
 * Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;
	public static MainCanvas canvas;

	protected final void startApp() {
		// startApp runs again when the app resumes. This guard stops a second canvas, loop thread
		// and connection from being made.
		if (midlet != null) {
			return;
		}
		midlet = this;
		SettingsForm.loadData();
		// the loading task loads its images and tables, then shows the home screen
		ImageLoader.reset(0);
		canvas = Main.screen = new MainCanvas();
		GameCanvas.show(this);
		new Thread(canvas).start();
		// The listener is set before connecting, so the first packet or loss reaches the canvas.
		Connection.listener = canvas;
		String address = getAppProperty("Server-Address");
		// Without the property, it connects to port 14445 on the local host.
		Connection.getInstance().connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		GameCanvas.clears();
		Connection.getInstance().close();
	}
}

package t.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;
import t.app.Source;
import t.core.Callback;
import t.core.Controller;
import t.core.Launcher;
import t.game.App;
import t.game.GameCanvas;
import t.game.ImageLoader;
import t.link.Channel;
import t.mod.SetupForm;

/**
 * The MIDlet of namespace t: reads the saved settings, shows the game canvas with the loading screen,
 * starts its loop and connects to the game server named by the app property Server-Address
 * (host:port). When the starter has to start the connection again, the notice says so.
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;
	public static GameCanvas canvas;
	public static GameCanvas gameCanvas;

	protected final void startApp() {
		// startApp runs again after a pause; returning here stops the canvas, loop and connection
		// from starting twice.
		if (midlet != null) {
			return;
		}
		midlet = this;
		SetupForm.loadData();
		// Both fields point to the same canvas.
		canvas = gameCanvas = new GameCanvas();
		App.instance.show(new ImageLoader());
		GameCanvas.start(this);
		new Thread(canvas).start();
		// Each launch raises the current notice source by one.
		Launcher.callback = new Callback() {
			public void onLaunched() {
				Source.current++;
			}
		};
		String address = getAppProperty("Server-Address");
		// Falls back to a fixed local address when the property is absent.
		Channel.instance.connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		Channel.instance.close();
		// The connection is closed before the loop is stopped.
		Controller.stopLater(0);
	}
}

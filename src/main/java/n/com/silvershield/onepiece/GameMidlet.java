package n.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;

import n.app.ImageLoader;
import n.app.Screen;
import n.core.Formatter;
import n.engine.GameCanvas;
import n.engine.MainCanvas;
import n.engine.ScreenManager;
import n.game.SetupForm;
import n.messaging.Processor;

/**
 * The MIDlet of namespace n: shows the main canvas, starts its loop and connects to the game
 * server named by the app property Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet, app;
	public static MainCanvas canvas, screen;

	protected final void startApp() {
		// startApp runs again after a pause, so this check makes the setup below happen only once.
		if (midlet != null) {
			return;
		}
		midlet = app = this;
		SetupForm.loadData();
		Screen.current = new ImageLoader();
		Formatter.instance = new Formatter();
		canvas = screen = new MainCanvas();
		ScreenManager.currentScreen = canvas;
		GameCanvas.startGame(this);
		// The canvas loop runs on its own thread so that startApp can return to the platform.
		new Thread(canvas).start();
		String address = getAppProperty("Server-Address");
		// Without the property, the session connects to the local address on port 14445.
		Processor.getInstance().connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		GameCanvas.clears();
		Processor.getInstance().close();
	}
}

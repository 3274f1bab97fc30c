package r.com.silvershield.onepiece;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import r.core.ImageLoader;
import r.core.Screen;
import r.dispatch.Handler;
import r.engine.GameCanvas;
import r.engine.MainCanvas;
import r.mod.SettingsScreen;

/**
 * The MIDlet of namespace r: shows the main canvas, starts its loop and connects the session to the
 * game server named by the app property Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;
	public static MainCanvas canvas;
	/**
	 * The MIDlet's one Display, taken once on the thread that starts it and before the MIDlet is
	 * published in {@link #midlet}: the emulator's getDisplay makes a new Display when two threads
	 * ask at once, and the one made last, with nothing shown, would then stand for the MIDlet.
	 */
	public static Display display;

	protected final void startApp() {
		// startApp runs again after a pause, and a second call must not build a second canvas or
		// connection.
		if (midlet != null) {
			return;
		}
		display = Display.getDisplay(this);
		midlet = this;
		SettingsScreen.loadData();
		Screen.current = new ImageLoader();
		canvas = new MainCanvas();
		GameCanvas.start(this);
		// The canvas loop runs on its own thread, so startApp can return.
		new Thread(canvas).start();
		String address = getAppProperty("Server-Address");
		Handler.instance.connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		// The canvas is cleared before the session is closed.
		GameCanvas.clears();
		Handler.instance.close();
	}
}

package q.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;

import q.game.GameScreen;
import q.game.SplashScreen;
import q.gui.AppScreen;
import q.gui.MainCanvas;
import q.load.ImageLoader;
import q.net.SocketHandler;

/**
 * The MIDlet of namespace q: shows the game canvas with the loading screen, starts its loop and
 * opens the socket to the game server named by the app property Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet implements Runnable {
	public static GameMidlet midlet;
	public static SplashScreen gameCanvas;
	public static SocketHandler socket;

	protected final void startApp() {
		if (midlet != null) {
			return;
		}
		midlet = this;
		AppScreen.main.show(MainCanvas.home = new ImageLoader());
		gameCanvas = SplashScreen.instance = new SplashScreen();
		GameScreen.start(this);
		new Thread(gameCanvas).start();
		new Thread(this).start();
	}

	/** Connects to the address of the app property Server-Address. */
	public final void run() {
		String address = getAppProperty("Server-Address");
		connect(address != null ? address : "127.0.0.1:14445");
	}

	/** Opens the socket to "host:port". */
	public static void connect(String address) {
		int colon = address.lastIndexOf(':');
		socket = new SocketHandler(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		GameScreen.clears();
	}
}

package q.com.silvershield.onepiece;

import java.util.Timer;

import javax.microedition.midlet.MIDlet;

import q.engine.Ticker;
import q.game.GameScreen;
import q.game.SplashScreen;
import q.gui.AppScreen;
import q.gui.HomeScreen;
import q.gui.MainCanvas;
import q.load.Assets;
import q.load.ImageLoader;
import q.mod.SettingsScreen;
import q.net.Connection;
import q.net.SocketHandler;

/**
 * The MIDlet of namespace q: shows the game canvas with the loading screen, which loads its images
 * and then shows the home screen; starts the canvas loop; opens the socket to the game server named
 * by the app property Server-Address (host:port) and reads its frames. A second after the start a
 * Ticker moves the game state on, which shows the default notice.
 */
public final class GameMidlet extends MIDlet implements Runnable {
	public static GameMidlet midlet;
	public static SplashScreen gameCanvas;
	public static SocketHandler socket;

	protected final void startApp() {
		// startApp runs again after a pause; a set midlet means startup has already happened.
		if (midlet != null) {
			return;
		}
		midlet = this;
		// Settings are loaded before any screen is made.
		SettingsScreen.loadData();
		AppScreen.main.show(new ImageLoader());
		ImageLoader.setImageIndex(Assets.IMAGES.length);
		// The canvas must be assigned before its thread starts below.
		gameCanvas = SplashScreen.instance = new SplashScreen();
		MainCanvas.home = HomeScreen.instance = new HomeScreen();
		GameScreen.start(this);
		new Thread(gameCanvas).start();
		// The connection runs on its own thread, so startApp returns without waiting for the
		// network.
		new Thread(this).start();
		Timer timer = new Timer();
		// The ticker runs once, one second after startup.
		timer.schedule(new Ticker(timer), 1000);
	}

	/** Connects to the address of the app property Server-Address and reads until the socket closes. */
	public final void run() {
		String address = getAppProperty("Server-Address");
		// Without the app property, a built-in default address is used.
		connect(address != null ? address : "127.0.0.1:14445");
		// Blocks this thread until the socket closes.
		Connection.read(socket);
	}

	/** Opens the socket to "host:port". */
	public static void connect(String address) {
		// The last colon splits host from port, so the host part may hold colons itself. With no
		// colon, substring throws.
		int colon = address.lastIndexOf(':');
		// A port that is not a number throws NumberFormatException.
		socket = new SocketHandler(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
	}

	protected final void pauseApp() {
	}

	/** Stops the loop and closes the socket. */
	protected final void destroyApp(boolean unconditional) {
		GameScreen.clears();
		// The socket is still null if the connection thread has not connected yet.
		if (socket != null) {
			socket.close();
		}
	}
}

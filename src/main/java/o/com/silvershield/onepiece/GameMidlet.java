package o.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;

import o.game.Connection;
import o.game.GameCanvas;
import o.game.MainCanvas;
import o.game.Screens;
import o.ui.InterfaceLoader;

/**
 * The MIDlet of namespace o: loads the interface images, shows the game screen, starts its loop
 * and connects to the game server named by the app property Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;

	protected final void startApp() {
		if (midlet != null) {
			return;
		}
		midlet = this;
		InterfaceLoader.loadImages();
		Screens.gameScreen = new MainCanvas();
		GameCanvas.start(this);
		new Thread(Screens.gameScreen).start();
		String address = getAppProperty("Server-Address");
		Connection.current.connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		GameCanvas.clears();
		Connection.current.close();
	}
}

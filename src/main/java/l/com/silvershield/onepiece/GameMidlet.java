package l.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;

import l.app.ImageState;
import l.game.GameCanvas;
import l.game.MainMenu;
import l.net.PacketCodec;
import l.render.LevelTable;
import l.ui.OptionsScreen;

/**
 * The MIDlet of namespace l: loads the settings, shows the main menu canvas with its loading
 * state (one image a level row), starts its loop and connects to the game server named by the app
 * property Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;
	public static MainMenu canvas;

	protected final void startApp() {
		// startApp runs again after a pause, and that call must not build a second canvas or
		// connection.
		if (midlet != null) {
			return;
		}
		midlet = this;
		OptionsScreen.loadData();
		canvas = MainMenu.instance = new MainMenu();
		// LevelTable is filled by the MainMenu constructor, so this must follow it.
		ImageState.setIndex(LevelTable.size());
		GameCanvas.start(this);
		new Thread(canvas).start();
		String address = getAppProperty("Server-Address");
		// Without the Server-Address property the client connects to the local host on port 14445.
		PacketCodec.instance.connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		GameCanvas.clears();
		PacketCodec.instance.close();
	}
}

package game;

import javax.microedition.midlet.MIDlet;

import game.assets.ImageAssets;
import game.client.InterfaceImages;
import game.resources.BackgroundLoader;
import game.ui.GameCanvas;
import game.ui.GameView;
import game.ui.Icons;
import game.ui.Screen;
import game.ui.Service;

/**
 * The MIDlet of the game folder: loads the images, shows the canvas with the main screen, starts
 * its loop and connects to the game server named by the app property Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;

	protected final void startApp() {
		if (midlet != null) {
			return;
		}
		midlet = this;
		GameView.instance = new GameView();
		ImageAssets.loadResources();
		InterfaceImages.loadImages();
		Icons.loadLogo();
		Icons.loadMapIcons();
		BackgroundLoader.loadBackgrounds();
		GameView.instance.setCurrentScreen(GameCanvas.mainScreen = new Screen());
		GameCanvas.start(this);
		new Thread(GameView.instance).start();
		String address = getAppProperty("Server-Address");
		Service.getInstance().connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
	}
}

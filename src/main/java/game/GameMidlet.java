package game;

import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.midlet.MIDlet;

import game.assets.ImageAssets;
import game.client.InterfaceImages;
import game.core.DataReader;
import game.data.UpgradeSaveData;
import game.resources.BackgroundLoader;
import game.save.SaveData;
import game.save.SaveFile;
import game.ui.GameCanvas;
import game.ui.GameView;
import game.ui.Icons;
import game.ui.Interfaces;
import game.ui.Screen;
import game.ui.Service;

/**
 * The MIDlet of the game folder: loads the images and the saved upgrade table, shows the canvas with
 * the main screen, starts its loop and connects to the game server named by the app property
 * Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;

	protected final void startApp() {
		// MIDP calls startApp again after a pause; this guard keeps the set-up to the first call.
		if (midlet != null) {
			return;
		}
		midlet = this;
		// Created first, because the screen and the loop thread below use this instance.
		GameView.instance = new GameView();
		ImageAssets.loadResources();
		InterfaceImages.loadImages();
		Icons.loadLogo();
		Icons.loadMapIcons();
		Icons.close.image = Icons.loadIcon("/xclose.png");
		Icons.viewIcon.image = Interfaces.getInterfaceImage("/eye.png");
		BackgroundLoader.loadBackgrounds();
		// each of the table's four readers keeps it in a store of its own and saves its version
		DataReader.read(openTable(), true);
		// openTable is called once per reader so each starts at the table's first byte; one shared
		// stream would be used up by the first reader.
		SaveData.load(openTable(), true);
		SaveFile.read(openTable(), true);
		UpgradeSaveData.load(openTable(), true);
		// The main screen is kept in GameCanvas.mainScreen and also made current.
		GameView.instance.setCurrentScreen(GameCanvas.mainScreen = Screen.createMain());
		GameCanvas.start(this);
		// The loop thread starts only after the screen is current and the canvas has started.
		new Thread(GameView.instance).start();
		String address = getAppProperty("Server-Address");
		// Without a Server-Address property the client connects to the local address on port
		// 14445.
		Service.getInstance().connect(address != null ? address : "127.0.0.1:14445");
	}

	/** The upgrade table shipped with the game, or null where there is none. */
	private static DataInputStream openTable() {
		// Each call opens a new stream positioned at the table's first byte.
		InputStream in = GameMidlet.class.getResourceAsStream("/game/upgrade.dat");
		// A missing resource gives null, which the readers are handed as is.
		return in == null ? null : new DataInputStream(in);
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
	}
}

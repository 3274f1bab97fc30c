package o.com.silvershield.onepiece;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.midlet.MIDlet;

import o.data.DataTable;
import o.data.TokenTable;
import o.game.Connection;
import o.game.GameCanvas;
import o.game.GameState;
import o.game.MainCanvas;
import o.game.Screens;
import o.phases.Phase;
import o.ui.InterfaceLoader;
import o.upgrade.SaveStore;
import o.upgrade.VerdataUpgradeLoader;

/**
 * The MIDlet of namespace o: loads the interface images and the jar's tables (the level table, the
 * stat names, the upgrade tables, whose version it saves), shows the game screen with the message
 * of connecting, starts its loop and connects to the game server named by the app property
 * Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;

	protected final void startApp() {
		// startApp runs again after a pause, and this guard keeps the setup to the first call.
		if (midlet != null) {
			return;
		}
		midlet = this;
		InterfaceLoader.loadImages();
		try {
			// Both tables share one try, so a failure in the first is printed and also skips the
			// second; startup still continues.
			DataTable.readTable(read(getClass().getResourceAsStream("/o/table.dat")));
			TokenTable.read(new DataInputStream(getClass().getResourceAsStream("/o/stats.dat")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		InputStream upgrades = getClass().getResourceAsStream("/o/verdata.dat");
		// A missing upgrade resource is passed on as null instead of failing here.
		VerdataUpgradeLoader.load(upgrades == null ? null : new DataInputStream(upgrades), true);
		MainCanvas.savedVersion = SaveStore.read("VerdataUpgradeSave");
		GameState.currentState = 1;
		Phase.instance = new Phase();
		Phase.instance.open();
		Screens.gameScreen = new MainCanvas();
		GameCanvas.start(this);
		// The loop thread starts before the connect call, so the screen paints while the socket
		// opens.
		new Thread(Screens.gameScreen).start();
		String address = getAppProperty("Server-Address");
		// Without the property a built-in default is used; the value must be host:port.
		Connection.current.connect(address != null ? address : "127.0.0.1:14445");
	}

	private static byte[] read(InputStream in) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Reads one byte at a time until read returns -1.
		for (int b = in.read(); b >= 0; b = in.read()) {
			bytes.write(b);
		}
		return bytes.toByteArray();
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		GameCanvas.clears();
		Connection.current.close();
	}
}

package l.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;

import l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.PacketCodec;
import l.game.GameCanvas;
import l.game.MainMenu;

/**
 * The MIDlet of namespace l: shows the main menu canvas, starts its loop and connects to the game
 * server named by the app property Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;
	public static MainMenu canvas;

	protected final void startApp() {
		if (midlet != null) {
			return;
		}
		midlet = this;
		canvas = MainMenu.instance = new MainMenu();
		GameCanvas.start(this);
		new Thread(canvas).start();
		String address = getAppProperty("Server-Address");
		PacketCodec.instance.connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		GameCanvas.clears();
		PacketCodec.instance.close();
	}
}

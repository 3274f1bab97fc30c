package t.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;
import t.game.App;
import t.game.GameCanvas;
import t.game.ImageLoader;
import t.link.Channel;
import t.queue.Poller;

/**
 * The MIDlet of namespace t: shows the game canvas, starts its loop, the poller and the link worker, and connects to the game server named by the app property Server-Address (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;
	public static GameCanvas canvas;
	public static GameCanvas gameCanvas;

	protected final void startApp() {
		if (midlet != null) {
			return;
		}
		midlet = this;
		canvas = gameCanvas = new GameCanvas();
		App.instance.show(new ImageLoader());
		GameCanvas.start(this);
		new Thread(canvas).start();
		new Poller().startThread();
		String address = getAppProperty("Server-Address");
		Channel.instance.connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		Channel.instance.close();
	}
}

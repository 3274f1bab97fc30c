package s.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;

import s.core.Connection;
import s.core.MainLoadImageTask;
import s.core.Task;
import s.messaging.Handler;
import s.messaging.MessageQueue;
import s.ui.CanvasHolder;
import s.ui.GameCanvas;
import s.ui.MainCanvas;

/**
 * The MIDlet of namespace s: shows the main canvas with the loading task, starts its loop and the
 * message queue, and connects to the game server named by the app property Server-Address
 * (host:port).
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;
	public static MainCanvas canvas;
	public static final Handler handler = new Handler();

	protected final void startApp() {
		if (midlet != null) {
			return;
		}
		midlet = this;
		Task.current = new MainLoadImageTask();
		MainLoadImageTask.phase = 1;
		canvas = CanvasHolder.canvas = new MainCanvas();
		GameCanvas.start(this);
		new Thread(canvas).start();
		new Thread(Connection.queue = new MessageQueue(handler)).start();
		String address = getAppProperty("Server-Address");
		Connection.getInstance().connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		GameCanvas.clears();
		handler.running = false;
	}
}

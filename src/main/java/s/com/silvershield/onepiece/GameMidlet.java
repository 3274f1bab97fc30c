package s.com.silvershield.onepiece;

import javax.microedition.midlet.MIDlet;

import s.common.CancelTask;
import s.core.Connection;
import s.core.MainLoadImageTask;
import s.core.Task;
import s.game.SetupScreen;
import s.messaging.Handler;
import s.messaging.MessageQueue;
import s.ui.CanvasHolder;
import s.ui.GameCanvas;
import s.ui.MainCanvas;

/**
 * The MIDlet of namespace s: loads the saved setting, shows the main canvas with the loading task,
 * starts its loop and the message queue, and connects to the game server named by the app property
 * Server-Address (host:port). On exit the shutdown timer closes the connection.
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet midlet;
	public static MainCanvas canvas;
	public static final Handler handler = new Handler();

	protected final void startApp() {
		// startApp runs again after a pause; a set midlet turns that call into a no-op.
		if (midlet != null) {
			return;
		}
		SetupScreen.loadData();
		Task.current = new MainLoadImageTask();
		// Both fields refer to the same canvas instance.
		canvas = CanvasHolder.canvas = new MainCanvas();
		GameCanvas.start(this);
		// Published only once its Display exists: a thread that asks for the display of a MIDlet
		// whose first Display.getDisplay call is still running gets a second, empty Display.
		midlet = this;
		new Thread(canvas).start();
		// The queue exists before connect starts the reader, so received frames are not dropped.
		new Thread(Connection.queue = new MessageQueue(handler)).start();
		String address = getAppProperty("Server-Address");
		// Without the Server-Address property, the local address on port 14445 is used.
		Connection.getInstance().connect(address != null ? address : "127.0.0.1:14445");
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		GameCanvas.clears();
		handler.running = false;
		// A delay of 0 runs the task as soon as its timer fires.
		CancelTask.schedule(0);
	}
}

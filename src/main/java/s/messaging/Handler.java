package s.messaging;

import s.core.BaseDispatcher;
import s.core.Connection;
import s.core.Frame;
import s.core.FrameDispatcher;
import s.core.State;
import s.game.ModSettings;
import s.gui.MessageDialog;

/**
 * Takes the messages the queue hands over while it runs, in arrival order. Each frame (kinds: its
 * type and first byte) goes through the frame dispatcher, at the level the settings hold: the
 * answers of a request (type 3) that have the kinds of its first answer are forwarded back then.
 * An answer of a request gives its item; a text the server answers (type 27) is shown in a message
 * dialog.
 */
public final class Handler {
	public boolean running = true;
	public boolean dispatchEnabled = true;
	public final FrameDispatcher frames = new FrameDispatcher();
	/** The last text the server answered. */
	public static String text = "";

	public static void dispatch(Handler handler, Message message) {
		Frame frame = new Frame(message.type, message.body.length > 0 ? message.body[0] : 0, message.body);
		boolean answer = message.type == 3 && State.current != null;
		if (answer && BaseDispatcher.ROOT == null) {
			BaseDispatcher.ROOT = frame;
		}
		BaseDispatcher.TABLE = frame;
		handler.frames.level = ModSettings.getInstance().value;
		handler.frames.dispatch(Connection.getInstance(), frame, 0, message.body.length);
		if (answer) {
			State.answered();
		}
		if (message.type == 27) {
			text = new String(message.body);
			MessageDialog dialog = new MessageDialog();
			dialog.text = text;
			dialog.open();
		}
	}
}

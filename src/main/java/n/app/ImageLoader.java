package n.app;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Timer;

import n.Static;
import n.core.ActionTask;
import n.graphics.Icons;
import n.graphics.Painter;

/**
 * Screen that tracks a pending image load through the static fields pendingId, retryCount and
 * state. It goes through its phases by itself: 0 waits for the session to be ready (1), then the
 * item images 1 to ICONS load one a frame (2), the version is stored (3) and the home screen shows.
 */
public final class ImageLoader extends Screen {

	public static int pendingId;
	public static int retryCount;
	public static byte state;
	/** The item images the loading phase loads: 4000_1 to 4000_ICONS. */
	public static final int ICONS = 7;

	static {
		Static.regClass(117);
		cinitclone();
	}

	// Fills the upper and lower halves of the screen in two colours.
	public final void drawTo(Painter painter) {
		painter.setColor(-10762241);
		painter.fillRect(0, 0, Display.width, Display.height / 2);
		painter.setColor(-11397);
		painter.fillRect(0, Display.height / 2, Display.width, Display.height / 2);
	}

	public final void writeImage() {
		if (pendingId > 0) {
			Icons.get((short) pendingId--, Icons.table, (short) 4000);
			return;
		}

		if (state == 0) {
			state = 1;
			Timer timer = new Timer();
			timer.schedule(new ActionTask(timer), 200);
			return;
		}
		if (state == 2) {
			state = 3;
		}

		// The version string is saved only when state is 3 and the tracker reports status 0; any
		// exception while writing is swallowed and nothing is saved.
		if (state == 3 && Tracker.current.getStatus() == 0) {
			Screen.current = Home.instance = new Home();
			Session.prepare();
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(stream);
			try {
				out.writeUTF("1.2.9");
				Storage.save("Main_Load_Image_Android_OK", stream.toByteArray());
				out.close();
				return;
			} catch (Exception e) {
				return;
			}
		}
	}

	@Override
	public final void update() {
		if (state == 1 && Session.ready) {
			Controller.get().release();
			Session.counter++;
			Session.refresh();
			Icons.table.clear();
			start(ICONS);
		}
		super.update();
	}

	/**
	 * Always resets retries and sets state to 2; a negative value leaves the previous pendingId in
	 * place.
	 */
	public static void start(int value) {
		retryCount = 0;
		if (value >= 0) {
			pendingId = value;
		}

		state = 2;
	}

	public static void reset() {
	}

	public static void cinitclone() {
		state = 0;
	}

	/**
	 * Unlike start, this zeroes pendingId and returns state to 0, as the class initializer does.
	 */
	public static void clears() {
		pendingId = 0;
		retryCount = 0;
		state = 0;
	}
}

package n.app;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import n.Static;
import n.graphics.Icons;
import n.graphics.Painter;

/**
 * Screen that tracks a pending image load through the static fields pendingId, retryCount and
 * state.
 */
public final class ImageLoader extends Screen {

	public static int pendingId;
	public static int retryCount;
	public static byte state;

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
			throw null;
		}

		if (state == 0) {
			long time = Session.timestamp;
			return;
		}

		// The version string is saved only when state is 3 and the tracker reports status 0; any
		// exception while writing is swallowed and nothing is saved.
		if (state == 3 && Tracker.current.getStatus() == 0) {
			Session session = Session.instance;
			Session.prepare();
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			DataOutputStream stream1 = new DataOutputStream(stream);
			try {
				stream1.writeUTF("1.2.9");
				Storage.save("Main_Load_Image_Android_OK", stream.toByteArray());
				stream1.close();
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
			long time = Session.timestamp;
			throw null;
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

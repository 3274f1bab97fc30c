/*
 * Runs a loading screen as a static state machine. Each process call first arms phase 2 through
 * reset, then fetches one cached image per frame while index counts down, moves to phase 3, and
 * initialises GameState and writes a Storage record once DeviceInfo reports status 0. finish
 * switches to HomeState only in phase 1 with GameState ready.
 */
package k.app;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import k.Static;
import k.render.GraphicsWrapper;
import k.render.ResourceCache;

public final class ImageLoader extends BaseState {

	public static int index;
	public static int count;
	public static byte phase;
	/** The cells' images that phase 2 loads: 4500_1 to 4500_3. */
	public static final int CELL_IMAGES = 3;

	public final void paint(GraphicsWrapper target) {
		// Two-tone background: upper half, then lower half.
		target.setColor(-10762241);
		target.fillRect(
				0,
				0,
				Screen.width,
				Screen.height
						/ 2);
		target.setColor(-11397);
		target.fillRect(
				0,
				Screen.height
						/ 2,
				Screen.width,
				Screen.height
						/ 2);
	}

	public final void process() {
		// phase 2: one image of the bar's cells (4500_index) a frame, then phase 3
		if (0 < index) {
			// Post-decrement: index 3 loads ids 3, 2 and 1 over three frames, leaving 0.
			ResourceCache.getById((short) index--, ResourceCache.sharedStore, (short) 4500);
			return;
		}
		if (0 == phase) {
			// Returning here defers the first image to the next frame.
			reset(CELL_IMAGES);
			return;
		}
		if (phase == 2) {
			phase = 3;
		}
		if (phase == 3) {
			// Phase stays 3, so this check repeats every frame until the status is 0.
			if (DeviceInfo.current
					.getStatus() == 0) {
				GameState.init();
				final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				final DataOutputStream out = new DataOutputStream(bytes);
				try {
					// Store the version string under the load-complete key.
					out.writeUTF("1.2.9");
					Storage
							.put("Main_Load_Image_Android_OK",
									bytes.toByteArray());
					out.close();
				} catch (final Exception e) {
				}
				return;
			}
		}
	}

	public final void finish() {
		if (phase == 1) {
			if (GameState
					.ready) {
				Engine
						.getInstance()
						.release();
				GameState.loadCount++;
				GameState.refresh();
				ResourceCache.sharedStore.clear();
				// loaded: the home screen takes over
				Screen.current = new HomeState();
				return;
			}
		}

		super.finish();
	}

	/**
	 * A negative value keeps the current index.
	 */
	public static void reset(final int value) {
		count = 0;
		if (value >= 0) {
			index = value;
		}
		phase = 2;
	}

	static {
		Static.regClass(117);
		cinitclone();
	}

	public static void noop() {
	}

	public static void cinitclone() {
		phase = 0x0;
	}

	/**
	 * Restores all three fields to their zero start values.
	 */
	public static void clears() {
		index = 0;
		count = 0;
		phase = 0x0;
	}
}

package t.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import t.data.SaveDataReader;
import t.level.Handlers;
import t.level.Settings;
import t.level.Stepper;

/**
 * The game's progress: the player, whether its data is loaded, and the loading bookkeeping.
 */
public final class Game {
	public static Game instance = new Game();
	public static Entity player;
	/** Set once the loaded data can be used. */
	public static boolean ready;
	public static int loadCount;
	/** When the current loading step began, in milliseconds. */
	public static long timer = System.currentTimeMillis();

	/** Reads the level table and the upgrade save from the jar; then the data can be used. */
	public static void prepare() {
		timer = System.currentTimeMillis();
		// the profile's default level reaches the level table through the stepper's handler
		Handlers.profile = new Settings("t", Resources.read("/xt/level.dat"));
		Stepper levels = new Stepper();
		levels.setStep((byte) 0);
		levels.start();
		// 24-pixel tiles: a 432 by 144 world gives an 18 by 6 map.
		World.map = Level.world(Home.WORLD_WIDTH / 24, Home.WORLD_HEIGHT / 24);
		byte[] save = Resources.read("/xt/save.dat");
		// A missing save.dat passes null, which the reader logs as error 12.
		SaveDataReader.read(save == null ? null : new DataInputStream(new ByteArrayInputStream(save)), true);
		// Set even when the save could not be read, so users must allow null entries.
		ready = true;
	}

	public static void load() {
		// Only the timer resets here; nothing is read.
		timer = System.currentTimeMillis();
	}
}

package t.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import t.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.SaveDataReader;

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
		Level.load(Resources.read("/xt/level.dat"));
		World.map = Level.world(Home.WORLD_WIDTH / 24, Home.WORLD_HEIGHT / 24);
		byte[] save = Resources.read("/xt/save.dat");
		SaveDataReader.read(save == null ? null : new DataInputStream(new ByteArrayInputStream(save)), true);
		ready = true;
	}

	public static void load() {
		timer = System.currentTimeMillis();
	}
}

package game.world;

/**
 * The state of the game: its mode, the camera and the frames counted by the canvas loop.
 */
public final class Game {
	/**
	 * Static, so one game state is shared by the whole client.
	 */
	public static byte state;
	public static final Camera camera = new Camera();
	/**
	 * Counts frames for animations such as the sea and the NPC target marker.
	 */
	public static int tickCount;
}

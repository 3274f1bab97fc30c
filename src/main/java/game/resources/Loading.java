package game.resources;

/**
 * The loading phase: 1 while the ship flies, which takes the flying sea backgrounds.
 */
public final class Loading {
	/**
	 * Static and shared by every screen; the value 1 marks the ship's flight.
	 */
	public static byte phase;
}

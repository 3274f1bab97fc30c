package game.world;

/**
 * The player of this client: the entity it controls and its potion count.
 */
public final class Player {
	/**
	 * Set by World.open to the entity it creates.
	 */
	public static Entity current;
	public static int potionCount;
}

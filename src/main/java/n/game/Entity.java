package n.game;

/**
 * A piece of the game shown by id: its ids, state and drawing mode.
 */
public abstract class Entity {
	/**
	 * All of these are 16-bit, so each fits -32768 to 32767.
	 */
	public short first, second, offset;
	public byte state, mode;
}

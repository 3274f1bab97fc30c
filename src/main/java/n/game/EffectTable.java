package n.game;

/**
 * Effects an item can carry.
 */
public final class EffectTable {
	/**
	 * This is the constant name of the enhancement effect, shared by all items.
	 */
	public static final String enhanceEffect = "enhance";
}

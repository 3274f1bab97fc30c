package s.game;

/**
 * Where the effects towards a potion start, on the left and on the right.
 */
public final class Anchor {
	/**
	 * Both anchors sit 40 pixels down and 200 pixels apart horizontally.
	 */
	public static int leftX = 20, leftY = 40, rightX = 220, rightY = 40;
}

package game.main;

/**
 * The frames of the type-1 companion, one row a step.
 */
public final class Familiar {
	/**
	 * This is the same array object as Decoder.type0Animations when the class initialises, not a
	 * copy.
	 */
	public static int[][] animations = Decoder.type0Animations;
}

package p.graphics;

/**
 * How frames are laid out.
 */
public final class Layouts {
	/**
	 * These are the values Sprite.compute stores: ROW is 0 and COLUMN is 1.
	 */
	public static final int ROW = 0;
	public static final int COLUMN = 1;
}

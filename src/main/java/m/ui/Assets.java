package m.ui;

/**
 * Images loaded once for the whole game.
 */
public final class Assets {
	/**
	 * Null until assigned; nothing in this class loads it.
	 */
	public static Sprite splash;
}

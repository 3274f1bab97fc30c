package game.screen;

/**
 * The badge entry: the item, the input title and the messages shown when there is nothing to give
 * or the count is not positive.
 */
public final class BadgeConfig {
	public short itemId;
	/**
	 * Default title for the count input view; it also becomes the text box title.
	 */
	public String title = "Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng";
	public Object pageListener;
	public String noBadgesMessage = "B\u1ea1n kh\u00f4ng c\u00f3 huy hi\u1ec7u", invalidCountMessage = "S\u1ed1 l\u01b0\u1ee3ng kh\u00f4ng h\u1ee3p l\u1ec7";
}

package ui.render;

/**
 * Writes an item's name on a card.
 */
public final class IconPainter {
	/**
	 * Sends the icon name to drawString at the given anchor.
	 */
	public static void drawIcon(Canvas gc, String icon, int x, int y, int anchor, byte style) {
		gc.drawString(icon, x, y, anchor);
	}
}

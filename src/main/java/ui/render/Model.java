package ui.render;

/**
 * What a card shows of an item: its name (icon) and its badge image.
 */
public final class Model {
	public String icon;
	public String badge;

	public Model(String icon, String badge) {
		this.icon = icon;
		this.badge = badge;
	}

	/**
	 * The badge name goes to drawString, which takes text or an image name.
	 */
	public final void drawBadge(Canvas gc, int x, int y, int anchor) {
		gc.drawString(badge, x, y, anchor);
	}
}

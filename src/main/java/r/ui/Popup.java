package r.ui;

import r.graphics.GraphicsWrapper;

/**
 * The popup of entries shown over the screen, with its title; the widget that showed it draws its
 * panel in it.
 */
public final class Popup {
	public Bounds bounds;
	public int style;
	public String title;

	public final void show(Bounds bounds, int style, String title) {
		this.bounds = bounds;
		this.style = style;
		this.title = title;
	}

	/** A box centred on the screen: the title, the owner's panel, then the entries, one chosen. */
	public final void paint(GraphicsWrapper g, Gauge owner, int chosen, int screenWidth) {
		int rowHeight = GameFont.normal.height + 4;
		int width = screenWidth - 20;
		// The height grows with the entries: 60 for the title and panel plus one row each, so 3
		// entries of 20-pixel rows give 120.
		int height = 60 + bounds.size() * rowHeight;
		int x = 10, y = 40;
		BaseMenu.drawFrame(g, x, y, width, height, style);
		g.setColor(0xFFFFFF);
		GameFont.normal.drawString(g, title, x + width / 2, y + 4, 2);
		owner.draw(g, owner.activePanel, x, y + 8 + rowHeight, 0, 0);
		for (int i = 0; i < bounds.size(); i++) {
			// Entries start 56 below the top, under the title and the panel.
			int top = y + 56 + i * rowHeight;
			if (i == chosen) {
				g.setColor(0xF3B74E);
				g.fillRect(x + 4, top, width - 8, rowHeight);
			}
			g.setColor(0xFFFFFF);
			// Every entry must be a Tray, or this throws ClassCastException.
			GameFont.normal.drawString(g, ((Tray) bounds.entries.elementAt(i)).label, x + width / 2, top + 2, 2);
		}
	}
}

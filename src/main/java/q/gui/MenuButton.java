package q.gui;

import q.graphics.ClippedGraphics;

/**
 * A button centred at the bottom of its panel; pressing it passes its id to the panel.
 */
public final class MenuButton {
	public static int defaultHeight = 20;

	private final String text;
	private final int id;
	private final Panel owner;
	public int width = 60;
	public int posX, posY;
	public boolean focused;

	public MenuButton(String text, int id, Panel owner) {
		this.text = text;
		this.id = id;
		this.owner = owner;
		// Placed once from the owner's bounds; later changes to the owner or to width do not move
		// it.
		posX = owner.x + (owner.width - width) / 2;
		// The bottom edge sits 5 pixels above the owner's bottom edge.
		posY = owner.y + owner.height - defaultHeight - 5;
	}

	public final void paint(ClippedGraphics g, int x, int y) {
		g.setColor(focused ? 0xC08020 : 0x604020);
		g.fillRect(x, y, width, defaultHeight);
		// The text is centred, 3 pixels below the top.
		UiUtil.drawText(g, text, x + width / 2, y + 3, 2, 1, 0);
	}

	public final void press() {
		owner.onAction(id, 0);
	}

	public final void update() {
	}
}

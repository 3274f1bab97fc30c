package game.ui;

import game.graphics.ImageHolder;

/**
 * A labelled button of a screen, its icon (if any) at its left; pressing it passes its id and index to the screen's handleAction.
 */
public final class Button {
	public static final int WIDTH = 70, HEIGHT = 24;
	public String label;
	public int id, index, x, y, width = WIDTH, height = HEIGHT;
	public boolean focused;
	public ImageHolder icon;
	private final Screen owner;

	public Button(String label, int id, Screen owner) {
		this(label, id, 0, owner);
	}

	public Button(String label, int id, int index, Screen owner) {
		this.label = label;
		this.id = id;
		this.index = index;
		this.owner = owner;
	}

	/** Places the button, centred on x with its top at y, with this icon and label. */
	public final void place(int x, int y, ImageHolder icon, String label) {
		this.x = x;
		this.y = y;
		this.icon = icon;
		this.label = label;
	}

	public final boolean contains(int px, int py) {
		// x is the centre and y the top: a 70-wide button at x=100 covers 65 to 134.
		return px >= x - width / 2 && px < x + width / 2 && py >= y && py < y + height;
	}

	public final void performAction() {
		// Hands both id and index to the owning screen; the button's own state is not changed.
		owner.handleAction(id, index);
	}

	public final void clearState() {
		focused = false;
	}

	public final void paint(GameGraphics g, int x, int y) {
		g.setColor(focused ? 0xF3B74E : 0x8A5A2B);
		// Draws at the given x and y, not the fields, so the painted place can differ from where
		// contains tests.
		g.fillRect(x - width / 2, y, width, height);
		if (icon != null && icon.image != null && icon.image.image != null) {
			// The icon is clipped to at most 18 pixels square from its top-left corner, 3 pixels
			// in from the button's edge.
			int side = Math.min(18, Math.min(icon.image.image.getWidth(), icon.image.image.getHeight()));
			g.drawRegion(icon.image, 0, 0, side, side, 0, x - width / 2 + 3, y + 3, 0);
		}
		GameFont.normalFont.drawText(g, label, x, y + 5, 2);
	}
}

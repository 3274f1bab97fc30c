package p.game;

import p.graphics.GraphicsWrapper;

/**
 * Draws a player's avatar: a body of its colour.
 */
public final class Avatar {
	public static void draw(GraphicsWrapper g, int type, int color, int detail, int x, int y, int anchor) {
		g.setColor(color);
		g.fillRoundRect(x - 8, y - 40, 16, 32);
	}
}

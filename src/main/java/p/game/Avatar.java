package p.game;

import p.graphics.GraphicsWrapper;
import p.timing.Ticker;

/**
 * Draws a player's avatar: a body of its colour, bobbing idly as the list that shows it ticks bob.
 */
public final class Avatar {
	public static final Ticker bob = new Ticker();

	public static void draw(GraphicsWrapper g, int type, int color, int detail, int x, int y, int anchor) {
		g.setColor(color);
		// The body is 16 by 32 with its bottom 8 pixels above y, and it is moved down by the bob
		// ticks.
		g.fillRoundRect(x - 8, y - 40 + bob.ticks, 16, 32);
	}
}

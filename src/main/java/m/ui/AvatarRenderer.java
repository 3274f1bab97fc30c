package m.ui;

import m.render.Painter;

/**
 * Draws a figure from its head, body and leg layers, bottom-centred at the position.
 */
public final class AvatarRenderer {
	public static void draw(Painter g, int head, int body, int legs, int x, int y, int anchor) {
		// Layers are drawn from the bottom up, each 10 pixels higher, so the head covers the top
		// of the body.
		Sprites.portraits.draw(legs, x, y, 0, 33, g);
		Sprites.portraits.draw(body, x, y - 10, 0, 33, g);
		Sprites.portraits.draw(head, x, y - 20, 0, 33, g);
	}
}

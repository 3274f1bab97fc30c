package s.tiles;

import s.gfx.GraphicsWrapper;

/**
 * Draws a cell as a bar of its height, coloured by its state.
 */
public final class Renderer {
	public static void render(GraphicsWrapper target, int height, byte state, int x, int y) {
		// State 5 is green and every other state grey. The bar is always 24 px wide.
		target.setColor(state == 5 ? 0x66AA66 : 0x888888);
		target.fillRect(x, y, 24, height);
	}
}

/*
 * Places a labelled node at a position, picks a draw state from its step, draws through
 * helper.transfer, and builds tiles styled by mode and level.
 */
package app.ui;

import app.glyph.Tile;

public final class Node extends Base {

	private byte state = 0;

	public Node(final short originX, final short originY, final String label,
			final byte step) {
		this.posX = originX;
		this.posY = originY;
		stepValue = step;
		this.caption = label;
		title = label;

		// Only step 103 gives state 5; any other step gives 0.
		if (step == 103) {
			state = 5;
		} else {
			state = 0;
		}
	}

	public final void render(final GameGraphics target, final int x, final int y,
			final int count) {
		lastY = posY;
		// -1 marks an unset position; draw at 0 instead
		if (posY == -1) {
			lastY = 0;
		}
		helper.transfer(target, lastY, state, x, y);
	}

	public final Tile create(final byte step) {
		final Tile result = new Tile();
		// Idle style only when mode and level are both zero.
		if (mode == 0 && level == 0) {
			result.setCell(styles.idle);
		} else {
			result.setCell(styles.active);
		}
		return result;
	}

}

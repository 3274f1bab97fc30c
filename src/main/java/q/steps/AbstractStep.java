package q.steps;

import q.game.Sprite;
import q.graphics.ClippedGraphics;

/**
 * A node drawn centred on (x, y): its ground, then the image getSprite() gives.
 */
public abstract class AbstractStep {
	/** The id of the node's image. */
	public short imageId;
	public String name;
	public int stepType;
	public int stepCount;

	public AbstractStep(byte kind, short start, short stop, String name, byte mode) {
		// The start argument becomes the image id; kind, stop and mode are not kept.
		this.imageId = start;
		this.name = name;
	}

	/** @return the node's image, or null */
	public abstract Sprite getSprite();

	/** Draws the ground, a rounded square of 24 pixels. */
	public void paint(ClippedGraphics g, int x, int y, int anchor) {
		g.setColor(0x333333);
		// The square spans x - 12 to x + 11, so it sits centred on (x, y).
		g.fillRoundRect(x - 12, y - 12, 24, 24);
	}

	/** Draws the node's image, if it has one. */
	public final void drawImage(ClippedGraphics g, int x, int y) {
		Sprite sprite = getSprite();
		// A missing sprite and a sprite without an image both draw nothing.
		if (sprite != null && sprite.image != null) {
			g.drawImage(sprite.image, x, y, 3);
		}
	}
}

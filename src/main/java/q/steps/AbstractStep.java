package q.steps;

import q.game.Sprite;
import q.graphics.ClippedGraphics;

/**
 * A node drawn centred on (x, y): its ground, then the image create() gives.
 */
public abstract class AbstractStep {
	/** The id of the node's image. */
	public short jobTemplate;
	public String name;
	public int stepType;
	public int stepCount;

	public AbstractStep(byte kind, short start, short stop, String name, byte mode) {
		this.jobTemplate = start;
		this.name = name;
	}

	/** @return the node's image, or null */
	public abstract Sprite create();

	/** Draws the ground, a rounded square of 24 pixels. */
	public void configure(ClippedGraphics holder, int x, int y, int anchor) {
		holder.setColor(0x333333);
		holder.fillRoundRect(x - 12, y - 12, 24, 24);
	}

	/** Draws the node's image, if it has one. */
	public final void readChannels(ClippedGraphics holder, int x, int y) {
		Sprite sprite = create();
		if (sprite != null && sprite.image != null) {
			holder.drawImage(sprite.image, x, y, 3);
		}
	}
}

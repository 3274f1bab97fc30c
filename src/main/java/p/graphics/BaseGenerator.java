package p.graphics;

import p.game.Sprite;
import p.render.TextRenderer;

/**
 * A cell generator: its offsets, step kind, label, flags, and the renderer that draws it.
 */
public class BaseGenerator {
	public short offsetX, offsetY;
	public byte stepKind;
	public String label, labelCopy;
	public int cursorY, flagA, flagB;
	public TextRenderer renderer = new TextRenderer();

	/**
	 * By default this draws nothing; subclasses override it.
	 */
	public void compute(GraphicsWrapper target, int x, int width, int length) {
	}

	public Sprite createSprite(byte step) {
		// The default sprite has no image, whatever the step.
		return new Sprite();
	}
}

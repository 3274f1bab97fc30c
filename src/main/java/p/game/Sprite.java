package p.game;

import javax.microedition.lcdui.Graphics;

import p.graphics.GraphicsWrapper;
import p.graphics.ImageHolder;
import p.surface.Surface;
import p.surface.SurfaceScale;

/**
 * A strip of square frames one above the other in one image: as many frames as its height holds
 * its width.
 */
public final class Sprite {
	public ImageHolder image;
	public int size, frameHeight, frameCount, count;

	public int layout;

	public Sprite() {
	}

	/**
	 * Frames are size pixels square and stacked downwards, so frame n starts at y = n * size. For
	 * example, frame 3 of 16-pixel frames starts at y 48.
	 */
	public Sprite(ImageHolder image, int size) {
		this.image = image;
		this.size = size;
		frameHeight = size;
		SurfaceScale scale = new SurfaceScale(new Surface(image.image));
		scale.updateScale();
		// frameCount and count both take the scale computed from the image's surface.
		frameCount = count = scale.scale;
	}

	/** Draws a frame centred on (x, y) when the anchor is 3, else with its top-left there. */
	public final void drawFrame(int frame, int x, int y, int transform, int anchor, GraphicsWrapper g) {
		// The source region is always taken from the image's left edge, x 0.
		g.drawRegion(image, 0, frame * frameHeight, size, frameHeight, transform, x, y,
				anchor == 3 ? Graphics.HCENTER | Graphics.VCENTER : Graphics.LEFT | Graphics.TOP);
	}

	/** Sets how the frames are laid out (Layouts.ROW or COLUMN). */
	public final void compute(int layout) {
		this.layout = layout;
	}

	public final void draw(int frame, int x, int y, int transform, int anchor, GraphicsWrapper g) {
		drawFrame(frame, x, y, transform, anchor, g);
	}
}

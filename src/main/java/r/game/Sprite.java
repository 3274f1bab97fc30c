package r.game;

import r.graphics.GraphicsWrapper;
import r.graphics.SizedImage;

/**
 * An image cut into equal frames stacked top to bottom; loading is the animation drawn where an
 * image has not loaded yet.
 */
public final class Sprite {
	/**
	 * Four frames are stacked in one image, each a quarter of its height.
	 */
	public static final Sprite loading = new Sprite(SizedImage.loadResource("/loading.png"), 4);

	public SizedImage image;
	public int width;
	public int height;
	/** The distance from one frame to the next. */
	public int stride;
	public int frameCount;

	/** Frames of the given size. */
	public Sprite(SizedImage image, int width, int height) {
		this.image = image;
		this.width = width;
		this.height = height;
		stride = height;
		// An image that did not load leaves frameCount at 0, and draw then draws nothing.
		if (image != null) {
			image.updateSize();
			// A zero frame height gives 0 frames instead of dividing by zero, and a 96-pixel image
			// with 24-pixel frames gives 4.
			frameCount = height > 0 ? image.height / height : 0;
		}
	}

	public Sprite(SizedImage image, int width, int height, byte flag) {
		this(image, width, height);
	}

	/** The given number of frames over the whole image. */
	public Sprite(SizedImage image, int frames) {
		// frames must not be 0 when an image is given: a 100-pixel image in 4 frames gets a height
		// and stride of 25.
		this(image, 0, 0);
		frameCount = frames;
		if (image != null) {
			width = image.width;
			height = stride = image.height / frames;
		}
	}

	/** The whole image as one frame. */
	public Sprite(SizedImage image) {
		this(image, 1);
	}

	/** Frames of the given size whose image is given later. */
	public Sprite(int id, int width, int height, int frames) {
		this(null, width, height);
		frameCount = frames;
	}

	public final void draw(int frame, int x, int y, int transform, int anchor, GraphicsWrapper target) {
		if (image != null) {
			// Frame n is read n strides down the image, and it is not checked against frameCount.
			target.drawRegion(image, 0, frame * stride, width, height, transform, x, y, anchor);
		}
	}
}

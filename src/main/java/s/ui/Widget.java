/*
 * Draws an image fetched from ImageCache by this widget's origin, or an animated shared sprite
 * frame when that lookup yields no image; the constructor fills the inherited geometry fields.
 */
package s.ui;

import s.gfx.GraphicsWrapper;
import s.graphics.ImageHolder;
import s.render.ImageCache;

public final class Widget extends BaseWidget{

	/**
	 * cross is size plus align cast to short, so large sums wrap; crossAxis becomes 6 only when
	 * align is exactly 1500.
	 */
	public Widget(short origin, short size, int align) {
		this.cross = (short) (size + align);
		this.origin = origin;
        this.size = size;
        this.mainAxis = 9;
		if (align == 1500) {
			this.crossAxis = 6;
		} else {
			this.crossAxis = 0;
		}
	}

	public final void process(GraphicsWrapper target, int x, int y, int scope, int span) {
		ImageHolder peer = findOther();
		if (peer == null || peer.image == null) {
			// No peer to draw: render the current frame of the shared sprite instead
			Sprites.loading.drawFrame(GameCanvas.gameTick % Sprites.loading.frameCount, x, y, 0, 3, target);
		} else {
			// Uses the same final argument 3 as the fallback sprite draw.
			target.drawImage(peer, x, y, 3);
		}
	}

	public final ImageHolder findOther() {
		return ImageCache.load(origin, ImageCache.defaultSource, (short) 4500);
	}
}

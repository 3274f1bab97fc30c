package t.game;

/**
 * A bouncing button of the pointer list: it animates in, then bounces.
 */
public final class Widget {
	public int x, y, frame, frames = 5;
	public boolean bounced;

	public final boolean isFinished() {
		return frame >= frames;
	}

	public final void forceComplete() {
		frame = frames;
	}

	/** Advances the animation, or once finished flips its bounce. */
	public final void bounceToggle() {
		if (isFinished()) {
			bounced = !bounced;
		} else {
			frame++;
		}
	}

	public final void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}
}

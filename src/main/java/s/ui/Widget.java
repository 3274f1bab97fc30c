package s.ui;

public final class Widget extends BaseWidget{

	public Widget(short origin, short size, int align) {
		// Narrowed to short, so a size plus align above 32767 wraps to a negative value.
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

	public final void process(Handler callback, int lock, int top, int scope, int span) {
		Layout peer = findOther();
		// Both the layout and its own peer must be non-null before drawing; otherwise the sprite
		// fallback runs.
		if (peer == null || peer.peer == null) {
			// No peer to draw: render the current frame of the shared sprite instead
			Sprites.loading.render(Animation.frame % Sprites.loading.frameCount, lock, top, 0, 3, callback);
		} else {
			callback.draw(peer.peer, lock, top, 3);
		}
	}

	public final Layout findOther() {
		return Registry.lookup(origin, Registry.table, (short) 4500);
	}
}

package t.phase;

/**
 * The button of a tab: its mode and state, where and what it shows, and the session updates of its menu.
 */
public final class Handler {
	public final int mode, kind;
	public final Object owner;
	public int state, x, y, style, resets, updates;
	public String text;

	public Handler(int mode, int kind, Object owner) {
		this.mode = mode;
		this.kind = kind;
		this.owner = owner;
	}

	public final void run(int x, int y, int style, String text) {
		this.x = x;
		this.y = y;
		this.style = style;
		this.text = text;
	}

	public final void reset() {
		resets++;
	}

	public final void update() {
		updates++;
	}
}

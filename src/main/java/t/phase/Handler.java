package t.phase;

/**
 * The button of a tab: its state, where and what it shows.
 */
public final class Handler {
	public int state, x, y, style;
	public String text;

	public Handler(int mode, int kind, Object owner) {
	}

	public final void run(int x, int y, int style, String text) {
		this.x = x;
		this.y = y;
		this.style = style;
		this.text = text;
	}

	public final void reset() {
	}

	public final void update() {
	}
}

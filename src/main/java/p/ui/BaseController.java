package p.ui;

/**
 * A controller: its phase offset, the handler button that takes the focus, and how often it was
 * refreshed and whether it was released.
 */
public class BaseController {
	public int phase, counter, refreshes;
	public boolean released;
	public Handler handler, tracker, focused;

	public final void refresh() {
		refreshes++;
	}

	public final void release() {
		released = true;
	}

	public void handle(BaseController e) {
	}
}

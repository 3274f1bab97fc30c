package m.ui;

import m.render.Painter;

/**
 * A labelled button: pressing it hands its id to the view or the panel that owns it.
 */
public final class Button {
	public String label;
	public int id;
	public int x, y;
	private BaseView view;
	private BasePanel panel;

	public Button(String label, int id, BaseView view) {
		this.label = label;
		this.id = id;
		// A button has one owner: a view, or else a panel.
		this.view = view;
	}

	public Button(String label, int id, BasePanel panel) {
		this.label = label;
		this.id = id;
		this.panel = panel;
	}

	public final void press() {
		if (view != null) {
			// The view is preferred; the panel is used only when no view was given.
			view.onEvent(id, 0);
		} else {
			panel.onAction(id, 0);
		}
	}

	public final void draw(Painter g, int x, int y) {
		// Draws at the coordinates passed in, not at the button's own x and y.
		Fonts.regular.drawString(g, label, x, y, 0);
	}
}

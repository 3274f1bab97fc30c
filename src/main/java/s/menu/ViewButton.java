package s.menu;

import s.graphics.ImageHolder;

/**
 * The "view" button of a row of a list panel: its label, kind, row and id.
 */
public final class ViewButton {
	private static int lastId;
	public final String label;
	public final int kind;
	public final int row;
	public final MenuPanel panel;
	/**
	 * Ids start at 1 and never repeat within a run, since lastId is shared by the buttons of all
	 * panels.
	 */
	public final int id = ++lastId;
	public int x, y;
	public ImageHolder style;

	public ViewButton(String label, int kind, int row, MenuPanel panel) {
		this.label = label;
		this.kind = kind;
		this.row = row;
		this.panel = panel;
	}

	/**
	 * Only the place and the style are stored; the text argument is not kept.
	 */
	public final void attach(int x, int y, ImageHolder style, String text) {
		this.x = x;
		this.y = y;
		this.style = style;
	}
}

package s.gui;

import s.graphics.ImageHolder;

/**
 * A button of a dialog: its label and id; choosing it tells the dialog.
 */
public final class Button {
	public String label;
	public final int id;
	public final BaseDialog owner;
	/**
	 * Starts false.
	 */
	public boolean enabled;
	public int x, y;
	public ImageHolder skin;

	public Button(String label, int id, BaseDialog owner) {
		this.label = label;
		this.id = id;
		this.owner = owner;
	}

	/**
	 * Only the place and the skin are stored. The text argument is not kept, and label stays as
	 * the constructor set it.
	 */
	public final void place(int x, int y, ImageHolder skin, String text) {
		this.x = x;
		this.y = y;
		this.skin = skin;
	}
}

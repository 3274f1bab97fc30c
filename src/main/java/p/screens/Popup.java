package p.screens;

import p.game.Fonts;
import p.game.Ui;
import p.graphics.GraphicsWrapper;

/**
 * The popup menu: the buttons of a layout under a title; active is the one shown.
 */
public final class Popup {
	public static Popup active = new Popup();
	public int itemId = -1;
	public Layout layout;
	public int mode;
	public String title;

	public final void show(Layout layout, int mode, String title) {
		this.layout = layout;
		this.mode = mode;
		this.title = title;
		active = this;
	}

	/** A box under the title, a row for each text or button of the layout. */
	public final void paint(GraphicsWrapper g) {
		// Each part adds 22 pixels: with 3 parts the box is 30 + 66 = 96 tall, 140 wide, centred
		// on the screen.
		int width = 140, height = 30 + layout.getCount() * 22, left = p.loader.Screen.centerX - width / 2, top = 30;
		Ui.drawBox(g, left, top, width, height, (byte) 1, 0);
		g.setColor(0x000000);
		Fonts.bold.drawString(g, title, left + width / 2, top + 4, 2);
		for (int i = 0; i < layout.getCount(); i++) {
			Object part = layout.parts.elementAt(i);
			// Row i starts 26 + i * 22 below the top; 18 tall, so 4 pixels separate rows.
			Ui.drawBox(g, left + 8, top + 26 + i * 22, width - 16, 18, (byte) 1, 3);
			g.setColor(0x000000);
			// A button shows its label; any other part is shown by its string form.
			Fonts.small.drawString(g, part instanceof StepButton ? ((StepButton) part).label : String.valueOf(part),
					left + width / 2, top + 28 + i * 22, 2);
		}
	}
}

package client.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A window centred on the canvas, and no wider or higher than it: its title, its entries drawn row by row with drawEntry, and a
 * bar of buttons along the bottom that fire onAction.
 */
public abstract class ListWindow {
	/** The height of an entry's row. */
	public static final int ROW = 34;
	public String title;
	public int x, y, width, height;
	public int iconOffset = 140;
	public final Vector entries = new Vector();
	public final Vector buttons = new Vector();
	public Entry selectedEntry;
	private Vector bar = new Vector();

	public ListWindow(byte style, Frame owner, String title, int width, int height) {
		this.title = title;
		// Clamped so the window fits: 300 wide on a 240 screen becomes 240.
		this.width = Math.min(width, GameCanvas.width);
		this.height = Math.min(height, GameCanvas.height);
		// The spare space is halved to centre it: 240 - 200 = 40 gives x 20.
		x = (GameCanvas.width - this.width) / 2;
		y = (GameCanvas.height - this.height) / 2;
	}

	public final void setButtons(int slot, Vector buttons) {
		// The bar keeps the vector given, so later changes to that vector show in the bar.
		bar = buttons;
	}

	public void onAction(int id, int arg) {
	}

	public abstract void drawEntry(Renderer renderer, Entry entry, int x, int y, int width, int height);

	/**
	 * Lists the entries of a list frame: their count (u8), then each entry's name (UTF), value (int),
	 * state (byte) and sprite id (short). A body that is no such list leaves the entries as they are.
	 */
	public final void fill(byte[] body) {
		// It reads into a new list first, so a body that ends early leaves the old entries as they
		// were.
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
		Vector list = new Vector();
		try {
			// The count is unsigned, 0 to 255; a count of 0 empties the list.
			for (int n = in.readUnsignedByte(); n > 0; n--) {
				list.addElement(new Entry(in.readUTF(), in.readInt(), in.readByte(), in.readShort()));
			}
		} catch (IOException e) {
			// A short body throws EOFException here, before the entries are touched.
			return;
		}
		entries.removeAllElements();
		for (int i = 0; i < list.size(); i++) {
			entries.addElement(list.elementAt(i));
		}
	}

	public final void close() {
		// Only the window on show clears the manager; closing any other does nothing.
		if (WindowManager.current == this) {
			WindowManager.current = null;
		}
	}

	/** The title above the frame's bar, the entries below it, the buttons at the bottom. */
	public final void paint(Renderer renderer) {
		renderer.setColor(0x000000);
		renderer.drawString(title, x + width / 2, y + 1, Graphics.TOP | Graphics.HCENTER);
		for (int i = 0; i < entries.size(); i++) {
			// Rows start 36 below the top, 34 apart and inset 4 on each side: entry 2 is at y +
			// 104.
			drawEntry(renderer, (Entry) entries.elementAt(i), x + 4, y + 36 + i * ROW, width - 8, ROW);
		}
		for (int i = 0; i < bar.size(); i++) {
			// The bar splits evenly: width 200 with 3 buttons gives 66 each, with 2 pixels over.
			int w = width / bar.size();
			renderer.setColor(0x6B4226);
			// The bar is the bottom 20 pixels of the window.
			renderer.drawRect(x + i * w, y + height - 20, w - 1, 19);
			renderer.drawString(((Button) bar.elementAt(i)).icon.text, x + i * w + w / 2, y + height - 18, Graphics.TOP | Graphics.HCENTER);
		}
	}

	/** A press in the bar fires the button under it. */
	public final void press(int px, int py) {
		// The size is checked first, so the division cannot be by zero; px below x + width keeps
		// the index under the size. For example, width 200 with 2 buttons and px - x = 150 gives
		// button 1.
		if (bar.size() > 0 && px >= x && px < x + width && py >= y + height - 20 && py < y + height) {
			((Button) bar.elementAt((px - x) * bar.size() / width)).fire();
		}
	}
}

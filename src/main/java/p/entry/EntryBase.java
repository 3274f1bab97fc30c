package p.entry;

import p.graphics.GraphicsWrapper;

/**
 * An entry cell: its fields, icon, bonus, mode and flags; it paints its frame and icon.
 */
public class EntryBase {
	public short fieldCode, fieldSize;
	public int fieldLimit;
	public String fieldName, fieldTitle, fieldAlias;
	public short[] fieldValues;
	public Icon icon;
	public int bonus, mode, primaryFlag, secondaryFlag;

	public final Icon getIcon() {
		return icon;
	}

	public final void drawFrame(GraphicsWrapper g, int x, int y, int style) {
		g.setColor(0x6B4A2B);
		// The frame is a CELL_SIZE square, 24 pixels, with its corner at (x, y).
		g.drawRect(x, y, Metrics.CELL_SIZE, Metrics.CELL_SIZE);
	}

	public final void drawIcon(GraphicsWrapper g, Icon icon, int x, int y) {
		// The icon is inset 2 pixels so it sits inside the frame's border.
		icon.draw(g, x + 2, y + 2, 0);
	}
}

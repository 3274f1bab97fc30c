package p.core;

import p.entry.Icon;
import p.graphics.GraphicsWrapper;

/**
 * An entry cell: code, level, mode, names, state and icon; it paints a box and the image of its
 * level's definition.
 */
public class BaseEntry {
	public short code, level;
	public int mode;
	public String name, label, title;
	public byte state;
	public Icon icon;

	public final void prepare(GraphicsWrapper g, int x, int y, int flags) {
		g.setColor(0xD8BA89);
		// 24 px, the same cell size the canvas uses to count its grid columns and rows.
		g.fillRect(x, y, 24, 24);
	}

	public final void drawImage(GraphicsWrapper g, Definition definition, int x, int y) {
		// definition must not be null; Definitions.get gives null for a level never stored.
		g.drawImage(definition.image, x, y, 0);
	}
}

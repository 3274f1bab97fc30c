package m.core;

import m.render.Painter;

/**
 * The base of a HUD cell: its size, type, texts and mode, drawn as a frame with its linked
 * definition's image inside.
 */
public class CellBase {
	public short width, height;
	public int typeId, mode;
	public String label, tag, title;

	public final void updateBase(Painter g, int x, int y, int z) {
		// The frame is always grey and drawn at x, y; z is not used.
		g.setColor(0x808080);
		g.drawRect(x, y, width, height);
	}

	public final void updateLinked(Painter g, Definition definition, int x, int y) {
		// The definition must not be null; its image is drawn with anchor 0.
		g.drawImage(definition.resource, x, y, 0);
	}
}
